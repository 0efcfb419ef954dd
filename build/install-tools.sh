#!/usr/bin/env bash
# Installs what the build needs from Debian: aapt v1 and the API 29 framework resources it links
# against (/usr/share/android-framework-res/framework-res.apk).
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ]; then
  exit 0
fi
SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res
