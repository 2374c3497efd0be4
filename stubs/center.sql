-- Center database of the EPB_TRANS stand-in (stubs/center): the tables the client's SQL names on
-- the server side, and the stand-in's own: tasks queued for each site with their records or
-- tokens, the uploads received, system tasks with their results, messages and open channels.

create sequence REC_KEY_SEQ start 1000000;
create sequence SITE_NUM_SEQ start 1;

create table EP_SYS_SETTING (
    REC_KEY     numeric primary key,
    SET_ID      varchar(64),
    SET_NAME    varchar(256),
    SET_STRING  varchar(1024)
);

create table EP_VERSION (
    EP_VER_NUM     numeric(20),
    SMALL_VER_NUM  numeric(20),
    CURR_VER_NUM   numeric(20),
    EP_VERSION     varchar(32)
);
insert into EP_VERSION (EP_VER_NUM, SMALL_VER_NUM, CURR_VER_NUM, EP_VERSION) values (1, 0, 100, '1.0');

create table sys_site (
    SITE_NUM     numeric primary key default nextval('SITE_NUM_SEQ'),
    DB_ID        varchar(32),
    MAC_KEY      varchar(256),
    INIT_FLG     varchar(1) default 'N',
    CREATE_TIME  timestamp default now()
);

-- tables every new site pulls (INIT_TBL = 'Y'); UNQ_COL as the client reads it
create table ep_syn_table (
    TABLE_NAME   varchar(64) primary key,
    PRIORITY_NO  numeric,
    INIT_TBL     varchar(1),
    UNQ_COL      varchar(1024)
);

-- tables one site is to pull again
create table SYS_SYN_TABLE (
    REC_KEY      numeric primary key default nextval('REC_KEY_SEQ'),
    SITE_NUM     numeric,
    TABLE_NAME   varchar(64),
    PRIORITY_NO  numeric default 0
);

create table AUTOPATCH_PATCHS (
    VER_NUM  numeric(8) primary key,
    VERSION  varchar(32)
);

create table AUTOPATCH_SMALL_PATCHS (
    VER_NUM        numeric(8) primary key,
    BIG_VER_NUM    numeric(20) not null,
    SMALL_VER_NUM  numeric(20) not null,
    CURR_VER_NUM   numeric(20) not null,
    VERSION        varchar(32)
);

-- FILE_NAME is the path below the TRANS_URL's folder, e.g. HOME_FILE/NORMAL/Shell/a.txt
create table SYS_HOME_FILE (
    FILE_NAME     varchar(512),
    FILE_VER_NUM  numeric primary key,
    ZIP_FLG       varchar(1) default 'N',
    FILE_TYPE     varchar(16) default 'OLD'
);

create table posmas (
    REC_KEY     numeric primary key,
    TIME_STAMP  varchar(32)
);

-- Tasks for a site. TASK_TYPE M: its rows in SYS_TRANS_RECORD; S: its rows in SYS_TRANS_TOKEN.
create table SYS_TRANS_TASK (
    TASK_KEY     numeric primary key default nextval('REC_KEY_SEQ'),
    SITE_NUM     numeric not null,
    TASK_TYPE    varchar(1) default 'M',
    PRIORITY_NO  numeric default 0,
    REPEAT_FLG   varchar(1) default 'Y',
    DONE_FLG     varchar(1) default 'N',
    CREATE_TIME  timestamp default now()
);

-- TYPE S (CONTENT is SQL), D/M/N (delete by REC_KEY, MAIN_REC_KEY, INV_POST_KEY),
-- H (CONTENT: type,flag,column triples), I/U (CONTENT: values split by the client's separator)
create table SYS_TRANS_RECORD (
    TASK_KEY   numeric references SYS_TRANS_TASK (TASK_KEY) on delete cascade,
    TASK_ID    numeric primary key default nextval('REC_KEY_SEQ'),
    TYPE       varchar(1),
    REC_TABLE  varchar(64),
    REC_KEY    numeric,
    CONTENT    text,
    UNQ_COL    text
);

-- TYPE Q (CONTENT: UNQ spec), S (CONTENT: SQL), R/X (CONTENT: a query on the center whose rows
-- go to TABLE_NAME: inserted or updated / updated by REC_KEY)
create table SYS_TRANS_TOKEN (
    TASK_KEY    numeric references SYS_TRANS_TASK (TASK_KEY) on delete cascade,
    SEQ_NO      numeric default nextval('REC_KEY_SEQ'),
    TYPE        varchar(1),
    TABLE_NAME  varchar(64),
    CONTENT     text
);

create table SYS_TRANS_UP_TASK (
    TASK_KEY       numeric primary key,
    SITE_NUM       numeric,
    APP_CODE       varchar(64),
    REC_TABLE_REF  varchar(64),
    REC_KEY_REF    numeric,
    GROUP_NUM      numeric,
    CREATE_TIME    timestamp default now()
);

create table SYS_TRANS_UP_GROUP (
    TASK_KEY     numeric,
    GROUP_KEY    numeric primary key,
    SITE_NUM     numeric,
    RECORD_NUM   numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_UP_RECORD (
    TASK_KEY   numeric,
    GROUP_KEY  numeric,
    TASK_ID    numeric primary key,
    SITE_NUM   numeric,
    TYPE       varchar(1),
    REC_TABLE  varchar(64),
    REC_KEY    numeric,
    UNQ_COL    text,
    CONTENT    text
);

create table SYS_TASK (
    TASK_KEY        numeric default nextval('REC_KEY_SEQ'),
    TASK_ID         numeric primary key default nextval('REC_KEY_SEQ'),
    SITE_NUM        numeric,
    SQL_ORACLE      text,
    SQL_POSTGRESQL  text
);

create table SYS_TASK_RESULT (
    TASK_ID      numeric primary key,
    RESULT       text,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_MESSAGE (
    SITE_NUM     numeric,
    TASK_KEY     varchar(64),
    MSG          text,
    CREATE_TIME  timestamp default now()
);

create table SYS_CHANNEL (
    SITE_NUM    numeric,
    CHANNEL     varchar(16),
    START_TIME  timestamp default now(),
    primary key (SITE_NUM, CHANNEL)
);
