"""What the resolvers of the backend stand-in (stubs/backend) share: the registry of root fields, the state loaded from
data/*.json, the request context with the signed-in user, and the JWT-shaped tokens. Python 3 standard library only.
"""

import base64
import copy
import datetime
import hashlib
import hmac
import json
import os
import secrets
import threading
import time

from gql import GraphQLError, NullField

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")

# ---------------------------------------------------------------- registry

ROOT = {"query": {}, "mutation": {}}
FIELDS = {"query": {}, "mutation": {}}


def _register(kind, name, paths):
    def wrap(fn):
        ROOT[kind].setdefault(name, []).append((tuple(paths or ()), fn))
        return fn
    return wrap


def query(name, paths=None):
    """Registers fn(ctx, **arguments) as the root query field `name` (on every path, or only on `paths`)."""
    return _register("query", name, paths)


def mutation(name, paths=None):
    """Registers fn(ctx, **arguments) as the root mutation field `name` (on every path, or only on `paths`)."""
    return _register("mutation", name, paths)


def field(kind, parent, name):
    """Registers fn(ctx, **arguments) as the field `name` of the root field `parent` ("query" or "mutation"), for root
    fields that are namespaces (`public`, `customer`, ...): several modules can each add fields to one namespace. The
    namespace's own root function, when there is one, runs first (e.g. to require a signed-in user)."""
    def wrap(fn):
        FIELDS[kind].setdefault(parent, {})[name] = fn
        return fn
    return wrap


def _namespace(own, subs):
    def resolve(ctx, **arguments):
        value = own(ctx, **arguments) if own else {}
        if value is None or not isinstance(value, dict):
            return value
        value = dict(value)
        for name, fn in subs.items():
            value[name] = (lambda f: lambda **args: f(ctx, **args))(fn)
        return value
    return resolve


def root_fields(kind, path):
    """The root fields of one operation type as the endpoint `path` serves them: a path's own one wins."""
    fields = {}
    for name, entries in ROOT.get(kind, {}).items():
        own = [fn for paths, fn in entries if path in paths]
        shared = [fn for paths, fn in entries if not paths]
        if own or shared:
            fields[name] = (own or shared)[-1]
    for name, subs in FIELDS.get(kind, {}).items():
        fields[name] = _namespace(fields.get(name), subs)
    return fields


# ---------------------------------------------------------------- state

LOCK = threading.RLock()
_state = {}


def data(name):
    """The stand-in's data set `name` (data/<name>.json), loaded once; resolvers change it in place (under LOCK)."""
    with LOCK:
        if name not in _state:
            with open(os.path.join(DATA, name + ".json"), encoding="utf-8") as f:
                _state[name] = json.load(f)
        return _state[name]


def state(name, default):
    """A piece of the stand-in's run-time state (sign-in requests, tokens, ...), made from `default` on first use."""
    with LOCK:
        if name not in _state:
            _state[name] = copy.deepcopy(default)
        return _state[name]


def new_id(prefix):
    return "%s-%s" % (prefix, secrets.token_hex(6))


def iso(seconds=None):
    """An ISO-8601 UTC time ("2026-01-01T12:00:00.000Z") of epoch seconds (now when None)."""
    t = datetime.datetime.fromtimestamp(time.time() if seconds is None else seconds, datetime.timezone.utc)
    return t.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (t.microsecond // 1000)


def log(message):
    print("[backend] " + message, flush=True)


# ---------------------------------------------------------------- tokens

_SECRET = secrets.token_bytes(32)
ACCESS_SECONDS = int(os.environ.get("BACKEND_ACCESS_SECONDS", "900"))


def _b64(raw):
    return base64.urlsafe_b64encode(raw).rstrip(b"=").decode()


def _unb64(text):
    return base64.urlsafe_b64decode(text + "=" * (-len(text) % 4))


def sign_jwt(claims):
    head = _b64(json.dumps({"alg": "HS256", "typ": "JWT"}).encode())
    body = _b64(json.dumps(claims, separators=(",", ":")).encode())
    sig = hmac.new(_SECRET, (head + "." + body).encode(), hashlib.sha256).digest()
    return head + "." + body + "." + _b64(sig)


def read_jwt(token):
    """The claims of a token this stand-in signed and that has not expired; GraphQLError UNAUTHENTICATED else."""
    try:
        head, body, sig = token.split(".")
        good = hmac.new(_SECRET, (head + "." + body).encode(), hashlib.sha256).digest()
        if not hmac.compare_digest(good, _unb64(sig)):
            raise ValueError("signature")
        claims = json.loads(_unb64(body))
    except (ValueError, TypeError):
        raise GraphQLError("The access token is not valid.", code="UNAUTHENTICATED")
    if claims.get("exp", 0) < time.time():
        raise GraphQLError("The access token has expired.", code="UNAUTHENTICATED")
    return claims


# ---------------------------------------------------------------- request context

class Context:
    """What a root field gets besides its arguments: the endpoint path, the request headers (lower-case names) and
    the signed-in user (from the x-talsabex-token header)."""

    def __init__(self, path, headers, operation_name):
        self.path = path
        self.headers = headers
        self.operation_name = operation_name
        self.kind = "query"

    def claims(self):
        token = self.headers.get("x-talsabex-token")
        return read_jwt(token) if token else None

    def user_id(self, required=True):
        """The signed-in user's id. Without a token (a signed-out user) None; where the field needs a user, a query's
        root field resolves to null and a mutation gets an error that is not UNAUTHENTICATED. A wrong or expired
        token is always UNAUTHENTICATED (the app then refreshes it)."""
        claims = self.claims()
        if claims is None:
            if required and self.kind == "mutation":
                raise GraphQLError("This needs a signed-in user.", code="FORBIDDEN")
            if required:
                raise NullField()
            return None
        return claims["sub"]

    def customer(self, required=True):
        """The signed-in user's customer record (data/customers.json, or made at their first sign-in)."""
        user_id = self.user_id(required)
        if user_id is None:
            return None
        found = customers().get(user_id)
        if found is None:
            raise GraphQLError("The access token's user is unknown.", code="UNAUTHENTICATED")
        return found


def customers():
    """userId -> customer record."""
    return data("customers")["customers"]
