#!/usr/bin/env bash
# Makes sure the servers the application needs run on this machine: MariaDB (127.0.0.1:3306, root
# with an empty password) and Redis (127.0.0.1:6379). Installs them from Debian's packages when
# they are missing.
set -eu

need=()
[ -x /usr/sbin/mariadbd ] || need+=(mariadb-server mariadb-client)
command -v redis-server >/dev/null || need+=(redis-server)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
  fresh_mariadb=1
fi

if ! mariadb-admin -uroot -h127.0.0.1 ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
  start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
fi
if ! redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1; then
  redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --save "" --appendonly no
fi

for _ in $(seq 60); do
  if mariadb-admin -uroot ping >/dev/null 2>&1 && redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null 2>&1; then
    break
  fi
  sleep 1
done
if [ -n "${fresh_mariadb:-}" ]; then
  # a new install lets root in through the socket only
  mariadb -uroot -e "ALTER USER root@localhost IDENTIFIED VIA mysql_native_password USING PASSWORD('');
    CREATE USER IF NOT EXISTS root@'127.0.0.1' IDENTIFIED BY ''; GRANT ALL ON *.* TO root@'127.0.0.1' WITH GRANT OPTION;"
fi
mariadb-admin -uroot -h127.0.0.1 ping >/dev/null
redis-cli -h 127.0.0.1 -p 6379 ping >/dev/null

# RocketMQ name server and broker (127.0.0.1:9876), started in the background when not running
bash "$(dirname "$0")/rocketmq.sh"
