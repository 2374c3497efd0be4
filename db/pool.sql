-- Schema of the patch pool database EPB_CLIENT_PATCH, PostgreSQL, as it stands at pool version 1;
-- CEPB_CLIENT_PATCH_Upgrade brings it to version 2 (AUTOPATCH_SMALL_PATCHS and the version
-- columns of AUTOPATCH_PATCHS).

create table autopatch_version (
    VER_NUM  numeric(8)
);
insert into autopatch_version (VER_NUM) values (1);

create table AUTOPATCH_PATCHS (
    VER_NUM  numeric(8) primary key,
    VERSION  varchar(32)
);
