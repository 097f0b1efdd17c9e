#!/usr/bin/env bash
# Compiles the app's resources with the libraries' resources (unpacked by an earlier build) and
# prints what aapt rejects.
exec bash "$(dirname "$0")/android.sh" check
