#!/usr/bin/env python3
"""The start (README, "Start"): starts the backend stand-in (server.py) at backend.url, then runs the app under
Robolectric as a device would (`mvn -B test -Pstart`: src/start/kotlin/com/talsabex/StartOnThisMachine.kt), and stops
the stand-in when that ends. Arguments go to Maven as they are, e.g.:

    python3 stubs/backend/start.py -o -Dlink=talsabex.cookies://menu -Dbackend.url=http://127.0.0.1:9000
"""

import os
import platform
import subprocess
import sys
import threading

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
sys.dont_write_bytecode = True  # no __pycache__ in the source tree

import server  # noqa: E402


def main(args):
    url = next((a.split("=", 1)[1] for a in args if a.startswith("-Dbackend.url=")), None) or server.pom_backend_url()
    try:
        backend = server.make_server(url)
    except OSError as e:
        print("start: the stand-in can't listen at %s (%s); give another -Dbackend.url=" % (url, e), file=sys.stderr)
        return 2
    server.core.log("backend stand-in on http://127.0.0.1:%d (%s)" % (backend.server_port, ", ".join(server.PATHS)))
    threading.Thread(target=backend.serve_forever, daemon=True).start()
    try:
        command = ["mvn", "-B", "test", "-Pstart", "-Dbackend.url=" + url] + \
                  [a for a in args if not a.startswith("-Dbackend.url=")]
        if platform.system() == "Linux" and platform.machine().lower() in ("aarch64", "arm64"):
            command.append("-Dstart.graphics=LEGACY")  # Robolectric's native graphics has no Linux Arm build
        print("start: " + " ".join(command), flush=True)
        return subprocess.call(command, cwd=os.path.join(HERE, "..", ".."))
    finally:
        backend.shutdown()
        backend.server_close()
        server.core.log("backend stand-in stopped")


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
