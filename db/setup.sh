#!/usr/bin/env bash
# Installs and starts PostgreSQL (Debian's packages), creates the role EPB and, for each pair of
# arguments NAME SCHEMA.sql, the database NAME owned by EPB with that schema. A database that
# exists already is left as it is. Example: db/setup.sh EPB db/home.sql EPB_CLIENT_PATCH db/pool.sql
set -euo pipefail

if ! command -v pg_lsclusters >/dev/null; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
pg_lsclusters -h | while read -r ver name port status rest; do
    [ "$status" = online ] || pg_ctlcluster "$ver" "$name" start
done

psql_pg() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -q "$@"; }
# the password is the literal CDatabase connects with
psql_pg -c "do \$\$ begin if not exists (select 1 from pg_roles where rolname = 'EPB') then
            create role \"EPB\" login password '<POSTGRES_PASSWORD>'; end if; end \$\$;"

while [ $# -ge 2 ]; do
    if [ -z "$(psql_pg -tAc "select 1 from pg_database where datname = '$1'")" ]; then
        psql_pg -c "create database \"$1\" owner \"EPB\""
        PGPASSWORD='<POSTGRES_PASSWORD>' psql -v ON_ERROR_STOP=1 -q -h 127.0.0.1 -U EPB -d "$1" -f "$2"
    fi
    shift 2
done
