#!/usr/bin/env python3
"""Backend stand-in: a small working replacement of the app's GraphQL backend (Python 3 standard library only).

The app's five Apollo clients (com/talsabex/services/Service.kt) send their operations to BACKEND_URL plus /graphql,
/pos/graphql, /auth, /internal and /customer. This server listens on 127.0.0.1 at the port of `backend.url` (the pom
property, default http://127.0.0.1:8088; `python3 stubs/backend/server.py http://127.0.0.1:9000` for another), takes
what Apollo sends (POST JSON with query, operationName and variables; GET with the same as URL parameters; automatic
persisted queries) and answers by resolving the query's own selection set (gql.py) over what its root fields return.
Root fields are functions over the state that data/*.json starts from; nothing is a canned answer. Each answered
operation is logged on the console, and so are the sign-in codes that it "sends" by SMS.

How to add an operation: find the root fields of its document (the generated class's OPERATION_DOCUMENT) and, for
each one the stand-in lacks, write a function in the ops_*.py module of its area (or a new ops_<area>.py, which is
loaded by itself):

    from core import query, mutation, GraphQLError

    @query("storeHours")                      # root field name; paths=("/pos/graphql",) if it differs per endpoint
    def store_hours(ctx, storeId):            # ctx: path, headers, user_id(), customer(); then the field's arguments
        store = stores_by_id().get(storeId)
        if store is None:
            raise GraphQLError("Unknown store", code="BAD_USER_INPUT")
        return {"storeId": storeId, "hours": store["hours"], "openAt": lambda time=None: is_open(store, time)}

It returns plain dicts and lists with the fields the query selects (more do no harm; a missing one answers null, so
give every field that the generated model holds non-null). A callable value is a nested field with arguments.
`__typename` comes from the dict's `__typename` key, else from the fragment that selects it. A root field that is a
namespace (`public`, `customer`, `stores`, `myself`, `rewards`, `delivery`, ...) already has its function: add a
field to it with `@field("query", "public", "sourceForStore")` (or "mutation"), a function taking (ctx, **arguments).
Put its data in data/<area>.json (core.data("<area>")) and run-time state in core.state(...); requests run one at a
time (core.LOCK), so resolvers may change both in place. Errors: raise GraphQLError(message, code=...).
"""

import glob
import importlib
import json
import os
import re
import sys
import hashlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
sys.dont_write_bytecode = True  # no __pycache__ in the source tree

import core  # noqa: E402
import gql  # noqa: E402

PATHS = ("/graphql", "/pos/graphql", "/auth", "/internal", "/customer")

for _module in sorted(glob.glob(os.path.join(HERE, "ops_*.py"))):
    importlib.import_module(os.path.basename(_module)[:-3])

_persisted = {}


def answer(path, headers, body, method="POST"):
    """The GraphQL answer to one request body {query, operationName, variables, extensions}."""
    name = body.get("operationName")
    document = body.get("query")
    apq = (body.get("extensions") or {}).get("persistedQuery")
    if apq:
        digest = apq.get("sha256Hash")
        if document:
            if hashlib.sha256(document.encode()).hexdigest() != digest:
                return {"errors": [{"message": "provided sha does not match query",
                                    "extensions": {"code": "INTERNAL_SERVER_ERROR"}}]}
            _persisted[digest] = document
        elif digest in _persisted:
            document = _persisted[digest]
        else:
            return {"errors": [{"message": "PersistedQueryNotFound",
                                "extensions": {"code": "PERSISTED_QUERY_NOT_FOUND"}}]}
    if not document:
        return {"errors": [{"message": "GraphQL operations must contain a non-empty `query`.",
                            "extensions": {"code": "BAD_REQUEST"}}]}
    ctx = core.Context(path, headers, name)
    try:
        kind = next((o["type"] for o in gql.parse(document)[0] if not name or o["name"] == name), "query")
    except gql.GraphQLError as e:
        return {"errors": [e.to_json()]}
    ctx.kind = kind
    if kind == "mutation" and method == "GET":
        return {"errors": [{"message": "Mutations are sent by POST.", "extensions": {"code": "BAD_REQUEST"}}]}
    variables = body.get("variables") or {}
    with core.LOCK:
        return gql.execute(document, variables, name, ctx, core.root_fields(kind, path))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def _send(self, status, payload, content_type="application/json"):
        raw = payload if isinstance(payload, bytes) else json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def _serve(self, body):
        path = urlsplit(self.path).path.rstrip("/") or "/"
        if path not in PATHS:
            self._send(404, {"errors": [{"message": "No GraphQL endpoint at %s (the stand-in serves %s)"
                                                    % (path, ", ".join(PATHS))}]})
            return
        headers = {k.lower(): v for k, v in self.headers.items()}
        result = answer(path, headers, body, self.command)
        errors = result.get("errors") or []
        core.log("%s %s %s%s" % (self.command, path, body.get("operationName") or "(unnamed)",
                                 "" if not errors else " -> " + "; ".join(
                                     "%s%s" % (e["message"], " [%s]" % e["extensions"]["code"]
                                               if "code" in e.get("extensions", {}) else "") for e in errors)))
        self._send(200, result)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path in ("", "/"):
            self._send(200, (__doc__.split("\n\n")[0] + "\n\nServes: " + ", ".join(PATHS) + "\n").encode(),
                       "text/plain; charset=utf-8")
            return
        if url.path.startswith("/data-files/"):  # files the app downloads (ops_flavors: the year in review)
            found = sys.modules["ops_flavors"].data_file(url.path)
            self._send(200, found) if found is not None else self._send(404, {"errors": [{"message": "No such file"}]})
            return
        if url.path.startswith("/geocoding/"):  # Mapbox's forward geocoding, which MapBoxManager asks (ops_geocoding)
            with core.LOCK:
                status, found = sys.modules["ops_geocoding"].forward(url.path, parse_qs(url.query))
            self._send(status, found)
            return
        if url.path.startswith("/directions/"):  # Mapbox's driving directions, which the receipts ask (ops_directions)
            with core.LOCK:
                status, found = sys.modules["ops_directions"].route(url.path, parse_qs(url.query))
            self._send(status, found)
            return
        params = {k: v[0] for k, v in parse_qs(url.query).items()}
        body = {"query": params.get("query"), "operationName": params.get("operationName")}
        try:
            for key in ("variables", "extensions"):
                if params.get(key):
                    body[key] = json.loads(params[key])
        except ValueError:
            self._send(400, {"errors": [{"message": "variables or extensions are not JSON"}]})
            return
        self._serve(body)

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            body = json.loads(raw or b"{}")
        except ValueError:
            self._send(400, {"errors": [{"message": "The request body is not JSON."}]})
            return
        if isinstance(body, list):
            self._send(400, {"errors": [{"message": "The stand-in takes no batched requests."}]})
            return
        self._serve(body)

    def do_PUT(self):
        """A file sent to an upload URL that RequestUpload handed out (ops_account.receive_upload)."""
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        with core.LOCK:
            kept = importlib.import_module("ops_account").receive_upload(urlsplit(self.path).path, raw)
        self._send(200 if kept else 404, b"" if kept else b"No upload is expected at this URL.", "text/plain")

    def log_message(self, fmt, *args):
        pass


def pom_backend_url():
    pom = os.path.join(HERE, "..", "..", "pom.xml")
    with open(pom, encoding="utf-8") as f:
        found = re.search(r"<backend\.url>([^<]+)</backend\.url>", f.read())
    return found.group(1) if found else "http://127.0.0.1:8088"


def make_server(url=None):
    port = urlsplit(url or pom_backend_url()).port or 80
    return ThreadingHTTPServer(("127.0.0.1", port), Handler)


if __name__ == "__main__":
    server = make_server(sys.argv[1] if len(sys.argv) > 1 else None)
    core.log("backend stand-in on http://127.0.0.1:%d (%s)" % (server.server_port, ", ".join(PATHS)))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
