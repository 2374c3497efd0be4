#!/usr/bin/env bash
# Installs and starts PostgreSQL (Debian's packages), creates the role EPB and, for the home
# named by $1 (default EPB), the home database and the patch pool database EPB_CLIENT_PATCH
# with their schema. Databases that exist already are left as they are.
set -euo pipefail
HOME_DB="${1:-EPB}"
DIR="$(cd "$(dirname "$0")" && pwd)"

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

create_db() {
    if [ -z "$(psql_pg -tAc "select 1 from pg_database where datname = '$1'")" ]; then
        psql_pg -c "create database \"$1\" owner \"EPB\""
        # the code doubles backslashes in its literals
        psql_pg -c "alter database \"$1\" set standard_conforming_strings = off"
        PGPASSWORD='<POSTGRES_PASSWORD>' psql -v ON_ERROR_STOP=1 -q -h 127.0.0.1 -U EPB -d "$1" -f "$2"
    fi
}
create_db "$HOME_DB" "$DIR/home.sql"
create_db EPB_CLIENT_PATCH "$DIR/pool.sql"
