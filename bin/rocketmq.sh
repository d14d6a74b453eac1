#!/usr/bin/env bash
# Starts a RocketMQ name server (127.0.0.1:9876) and one broker (127.0.0.1:10911) in the background,
# unless a name server already answers there. Both come from Maven Central (bin/rocketmq/pom.xml),
# at the root pom's rocketmq.version, the version of the client the application uses. Topics are
# created when first used. Store, logs and pid files live in .rocketmq/ at the project's root.
set -eu
root="$(cd "$(dirname "$0")/.." && pwd)"
dir="$root/.rocketmq"
namesrv=127.0.0.1:9876

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if up 9876; then
  echo "rocketmq: a name server already runs on $namesrv"
  exit 0
fi

version=$(sed -n 's:.*<rocketmq.version>\(.*\)</rocketmq.version>.*:\1:p' "$root/pom.xml")
mkdir -p "$dir/store"
classpath="$dir/classpath-$version.txt"
if [ ! -s "$classpath" ]; then
  mvn -B -q -Dstyle.color=never -f "$root/bin/rocketmq/pom.xml" dependency:build-classpath \
    -Drocketmq.version="$version" -Dmdep.outputFile="$classpath"
fi

cat > "$dir/namesrv.conf" <<CONF
bindAddress=127.0.0.1
listenPort=9876
CONF
cat > "$dir/broker.conf" <<CONF
brokerClusterName=DefaultCluster
brokerName=broker-a
brokerId=0
namesrvAddr=$namesrv
brokerIP1=127.0.0.1
bindAddress=127.0.0.1
listenPort=10911
autoCreateTopicEnable=true
autoCreateSubscriptionGroup=true
storePathRootDir=$dir/store
storePathCommitLog=$dir/store/commitlog
mappedFileSizeCommitLog=67108864
mappedFileSizeTimerLog=16777216
CONF

# small heaps; user.home keeps RocketMQ's own logs and settings under $dir
jvm=(-Xms256m -Xmx512m -XX:MaxDirectMemorySize=256m -Duser.home="$dir" -Drocketmq.home.dir="$dir"
     -cp "$(cat "$classpath")")

setsid nohup java "${jvm[@]}" org.apache.rocketmq.namesrv.NamesrvStartup -c "$dir/namesrv.conf" \
  >"$dir/namesrv.out" 2>&1 </dev/null &
echo $! >"$dir/namesrv.pid"
for _ in $(seq 60); do up 9876 && break; sleep 1; done
up 9876 || { cat "$dir/namesrv.out"; echo "rocketmq: the name server did not start" >&2; exit 1; }

setsid nohup java "${jvm[@]}" org.apache.rocketmq.broker.BrokerStartup -c "$dir/broker.conf" \
  >"$dir/broker.out" 2>&1 </dev/null &
echo $! >"$dir/broker.pid"
for _ in $(seq 60); do
  if java "${jvm[@]}" org.apache.rocketmq.tools.command.MQAdminStartup clusterList -n "$namesrv" 2>/dev/null \
      | grep -q "127.0.0.1:10911"; then
    echo "rocketmq: name server on $namesrv, broker on 127.0.0.1:10911 (pids $(cat "$dir/namesrv.pid") $(cat "$dir/broker.pid"))"
    exit 0
  fi
  sleep 1
done
cat "$dir/broker.out"
echo "rocketmq: the broker did not register" >&2
exit 1
