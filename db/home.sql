-- Schema of a home database (the local database named by Setting.xml HOME), PostgreSQL.
-- Only the tables and columns that the service and the patcher read or write.

create table EP_SYS_SETTING (
    REC_KEY     numeric primary key,
    SET_ID      varchar(64),
    SET_NAME    varchar(256),
    SET_STRING  varchar(1024)
);

create table EP_VERSION (
    EP_VER_NUM     numeric(20),
    SMALL_VER_NUM  numeric(20) default 0,
    CURR_VER_NUM   numeric(20) default 0,
    ONLINE_FLG     varchar(1)
);
insert into EP_VERSION (EP_VER_NUM, SMALL_VER_NUM, CURR_VER_NUM, ONLINE_FLG) values (1, 0, 100, 'N');

create table SYS_SITE (
    SITE_NUM      numeric,
    MAC_KEY       varchar(256),
    INSTALL_DATE  timestamp,
    INIT_FLG      varchar(1) default 'N',
    SYN_COUNT     numeric default 0
);

create table SYS_HOME_FILE_STATUS (
    REC_KEY       numeric primary key,
    FILE_VER_NUM  numeric default 0
);
insert into SYS_HOME_FILE_STATUS (REC_KEY, FILE_VER_NUM) values (1, 0);

create table SYS_HOTPATCH (
    REC_KEY     numeric primary key,
    STATUS_FLG  varchar(1)
);
insert into SYS_HOTPATCH (REC_KEY, STATUS_FLG) values (1, 'N');
insert into SYS_HOTPATCH (REC_KEY, STATUS_FLG) values (2, 'N');

create table ep_syn_table (
    TABLE_NAME   varchar(64) primary key,
    PRIORITY_NO  numeric,
    INIT_TBL     varchar(1),
    UNQ_COL      varchar(1024)
);

create table SYS_SYN_TABLE (
    REC_KEY      numeric,
    SITE_NUM     numeric,
    TABLE_NAME   varchar(64),
    PRIORITY_NO  numeric,
    REF_REC_KEY  numeric
);

create table SYS_SYN_TABLE_SETTING (
    TABLE_NAME   varchar(64) primary key,
    PRIORITY_NO  numeric,
    INIT_FLG     varchar(1)
);

create table SYS_TRANS_SEND_TASK_HIS (
    TASK_KEY     numeric primary key,
    SITE_NUM     numeric,
    PRIORITY_NO  numeric,
    REPEAT_FLG   varchar(1),
    RECORD_NUM   numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TASK_DTL_HIS (
    TASK_KEY     numeric,
    TASK_ID      numeric primary key,
    SITE_NUM     numeric,
    RESULT       varchar(1000),
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_MSG (
    MSG          text,
    CREATE_TIME  timestamp default now()
);

create table EP_NOTIFY (
    REC_KEY    numeric primary key,
    MSG_ID     varchar(64),
    MSG_TITLE  varchar(256),
    MSG        varchar(1024),
    POPUP_FLG  varchar(1)
);

-- Local changes waiting for upload; negative keys are replaced by center keys.
create table SYS_TRANS_QUEUE_MAS (
    REC_KEY        numeric primary key,
    CHARSET        varchar(32),
    STATUS         varchar(1) default 'A',
    APP_CODE       varchar(64),
    REC_TABLE      varchar(64),
    REC_KEY_OLD    numeric,
    REC_KEY_NEW    numeric,
    ORG_ID         varchar(32),
    LOC_ID         varchar(32),
    SHOP_ID        varchar(32),
    POS_NO         varchar(32),
    USER_ID        varchar(32),
    CMD_TYPE       varchar(32),
    DEL_AFT_TRANS  varchar(1),
    CREATE_TIME    timestamp default now()
);

create table SYS_TRANS_QUEUE_DTL (
    MAS_REC_KEY       numeric references SYS_TRANS_QUEUE_MAS (REC_KEY) on delete cascade,
    REC_KEY           numeric primary key,
    REC_TABLE         varchar(64),
    REC_KEY_OLD       numeric,
    MAIN_REC_KEY_OLD  numeric,
    MAS_REC_KEY_OLD   numeric,
    REC_KEY_NEW       numeric,
    MAIN_REC_KEY_NEW  numeric,
    MAS_REC_KEY_NEW   numeric,
    CREATE_TIME       timestamp default now()
);

create table SYS_TRANS_QUEUE_DATA (
    MAS_REC_KEY  numeric references SYS_TRANS_QUEUE_MAS (REC_KEY) on delete cascade,
    REC_KEY      numeric primary key,
    REC_TABLE    varchar(64),
    MAIN_FLG     varchar(1),
    REC_KEY_OLD  numeric,
    REC_KEY_NEW  numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_QUEUE_DELETE (
    MAS_REC_KEY  numeric references SYS_TRANS_QUEUE_MAS (REC_KEY) on delete cascade,
    REC_KEY      numeric primary key,
    REC_TABLE    varchar(64),
    MAIN_FLG     varchar(1),
    REC_KEY_OLD  numeric,
    REC_KEY_NEW  numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_QUEUE_MAS_HIS (like SYS_TRANS_QUEUE_MAS including defaults);
create table SYS_TRANS_QUEUE_DTL_HIS (like SYS_TRANS_QUEUE_DTL including defaults);
create table SYS_TRANS_QUEUE_DATA_HIS (like SYS_TRANS_QUEUE_DATA including defaults);
create table SYS_TRANS_QUEUE_DELETE_HIS (like SYS_TRANS_QUEUE_DELETE including defaults);

-- Upload buffers: a task, its groups and their records.
create table SYS_TRANS_UP_TASK_BUF (
    TASK_KEY       numeric primary key,
    APP_CODE       varchar(64),
    REC_TABLE_REF  varchar(64),
    REC_KEY_REF    numeric,
    ORG_ID         varchar(32),
    LOC_ID         varchar(32),
    SHOP_ID        varchar(32),
    POS_NO         varchar(32),
    USER_ID        varchar(32),
    CMD_TYPE       varchar(32),
    CHARSET        varchar(32),
    DEL_AFT_TRANS  varchar(1),
    GROUP_NUM      numeric,
    CREATE_TIME    timestamp default now()
);

create table SYS_TRANS_UP_GROUP_BUF (
    TASK_KEY     numeric,
    GROUP_KEY    numeric primary key,
    RECORD_NUM   numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_UP_RECORD_BUF (
    TASK_KEY     numeric,
    GROUP_KEY    numeric references SYS_TRANS_UP_GROUP_BUF (GROUP_KEY) on delete cascade,
    TASK_ID      numeric primary key,
    TYPE         varchar(1),
    REC_TABLE    varchar(64),
    REC_KEY      numeric,
    UNQ_COL      text,
    CONTENT      text,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_UP_DELETE_BUF (
    TASK_KEY     numeric,
    REC_KEY      numeric primary key,
    REC_TABLE    varchar(64),
    MAIN_FLG     varchar(1),
    REC_KEY_NEW  numeric,
    CREATE_TIME  timestamp default now()
);

create table SYS_TRANS_UP_TASK_HIS (like SYS_TRANS_UP_TASK_BUF including defaults);
create table SYS_TRANS_UP_GROUP_HIS (like SYS_TRANS_UP_GROUP_BUF including defaults);
create table SYS_TRANS_UP_RECORD_HIS (like SYS_TRANS_UP_RECORD_BUF including defaults);
create table SYS_TRANS_UP_DELETE_HIS (like SYS_TRANS_UP_DELETE_BUF including defaults);

-- The POS sales header; an uploaded one is marked TIME_STAMP = 'UPLOADED'.
create table posmas (
    REC_KEY     numeric primary key,
    TIME_STAMP  varchar(32)
);
