"""GraphQL query parser and executor of the backend stand-in (stubs/backend; Python 3 standard library only).

It has no schema: a field resolves by its name over the stand-in's own data (dicts and lists), or through a function
registered as a root field (see server.py). What it does:
- parses a query document (operations, variables with defaults, fields, aliases, arguments, literals of every kind,
  named fragments, inline fragments, @include/@skip);
- resolves the chosen operation's selection set: a dict value is a field's value, a callable value is called with
  the field's arguments (a nested resolver), a list resolves item by item, None stays null;
- `__typename` is the object's own `__typename` key; an object without one takes the type condition of the first
  fragment in the selection set that selects it (so the data need not repeat type names that the query implies),
  else its field's name, capitalised.
  A fragment applies when its type condition is the object's type name, or one of the names in its `__types` key
  (interfaces and unions it belongs to).
A resolver raises GraphQLError for wrong input; its message and `extensions.code` go into the answer's `errors`.
"""

import re
import traceback


class NullField(Exception):
    """Raised by a resolver whose root field resolves to null with no error (a signed-out user's data)."""


class GraphQLError(Exception):
    def __init__(self, message, code=None, **extensions):
        super().__init__(message)
        self.message = message
        self.extensions = dict(extensions)
        if code:
            self.extensions["code"] = code

    def to_json(self, path=None):
        error = {"message": self.message}
        if path:
            error["path"] = path
        if self.extensions:
            error["extensions"] = self.extensions
        return error


# ---------------------------------------------------------------- lexer

_TOKEN = re.compile(r'''
    (?P<ignored>[\s,\ufeff]+|\#[^\n\r]*)
  | (?P<spread>\.\.\.)
  | (?P<punct>[!$&()\:=@\[\]{}|])
  | (?P<block>"""(?:\\"""|[^"]|"(?!""))*""")
  | (?P<string>"(?:\\.|[^"\\\n])*")
  | (?P<number>-?(?:0|[1-9][0-9]*)(?:\.[0-9]+)?(?:[eE][+-]?[0-9]+)?)
  | (?P<name>[_A-Za-z][_0-9A-Za-z]*)
''', re.X)


def _tokens(text):
    pos, out = 0, []
    while pos < len(text):
        m = _TOKEN.match(text, pos)
        if not m:
            raise GraphQLError("Syntax Error: unexpected character %r at %d" % (text[pos], pos),
                               code="GRAPHQL_PARSE_FAILED")
        pos = m.end()
        kind = m.lastgroup
        if kind != "ignored":
            out.append((kind, m.group(kind)))
    out.append(("eof", None))
    return out


def _string_value(raw):
    if raw.startswith('"""'):
        lines = raw[3:-3].replace('\\"""', '"""').splitlines()
        indents = [len(l) - len(l.lstrip()) for l in lines[1:] if l.strip()]
        cut = min(indents) if indents else 0
        lines = lines[:1] + [l[cut:] for l in lines[1:]]
        while lines and not lines[0].strip():
            lines.pop(0)
        while lines and not lines[-1].strip():
            lines.pop()
        return "\n".join(lines)
    body, out, i = raw[1:-1], [], 0
    escapes = {'"': '"', "\\": "\\", "/": "/", "b": "\b", "f": "\f", "n": "\n", "r": "\r", "t": "\t"}
    while i < len(body):
        c = body[i]
        if c == "\\":
            e = body[i + 1]
            if e == "u":
                out.append(chr(int(body[i + 2:i + 6], 16)))
                i += 6
                continue
            out.append(escapes.get(e, e))
            i += 2
            continue
        out.append(c)
        i += 1
    return "".join(out)


# ---------------------------------------------------------------- parser
# Nodes are small dicts: {"kind": "field"|"spread"|"inline", ...}; values are ("var", name) or plain Python values
# (enum values are their names as strings).

class _Parser:
    def __init__(self, text):
        self.toks = _tokens(text)
        self.i = 0

    def peek(self, kind=None, value=None):
        k, v = self.toks[self.i]
        return (kind is None or k == kind) and (value is None or v == value)

    def take(self, kind=None, value=None):
        k, v = self.toks[self.i]
        if (kind and k != kind) or (value is not None and v != value):
            raise GraphQLError("Syntax Error: expected %s, found %s" % (value or kind, v if v is not None else k),
                               code="GRAPHQL_PARSE_FAILED")
        self.i += 1
        return v

    def document(self):
        ops, frags = [], {}
        while not self.peek("eof"):
            if self.peek("name", "fragment"):
                self.take()
                name = self.take("name")
                self.take("name", "on")
                cond = self.take("name")
                self.directives()
                frags[name] = {"on": cond, "sel": self.selection_set()}
            elif self.peek("punct", "{"):
                ops.append({"type": "query", "name": None, "vars": [], "sel": self.selection_set()})
            else:
                op_type = self.take("name")
                if op_type not in ("query", "mutation", "subscription"):
                    raise GraphQLError("Syntax Error: unexpected %s" % op_type, code="GRAPHQL_PARSE_FAILED")
                name = self.take("name") if self.peek("name") else None
                variables = []
                if self.peek("punct", "("):
                    self.take()
                    while not self.peek("punct", ")"):
                        self.take("punct", "$")
                        var = self.take("name")
                        self.take("punct", ":")
                        typ = self.type_ref()
                        default = None
                        has_default = False
                        if self.peek("punct", "="):
                            self.take()
                            default, has_default = self.value(const=True), True
                        self.directives()
                        variables.append({"name": var, "type": typ, "default": default, "has_default": has_default})
                    self.take("punct", ")")
                self.directives()
                ops.append({"type": op_type, "name": name, "vars": variables, "sel": self.selection_set()})
        return ops, frags

    def type_ref(self):
        if self.peek("punct", "["):
            self.take()
            inner = self.type_ref()
            self.take("punct", "]")
            typ = "[" + inner + "]"
        else:
            typ = self.take("name")
        if self.peek("punct", "!"):
            self.take()
            typ += "!"
        return typ

    def selection_set(self):
        self.take("punct", "{")
        sel = []
        while not self.peek("punct", "}"):
            if self.peek("spread"):
                self.take()
                if self.peek("name") and not self.peek("name", "on"):
                    sel.append({"kind": "spread", "name": self.take("name"), "dirs": self.directives()})
                else:
                    cond = None
                    if self.peek("name", "on"):
                        self.take()
                        cond = self.take("name")
                    dirs = self.directives()
                    sel.append({"kind": "inline", "on": cond, "dirs": dirs, "sel": self.selection_set()})
            else:
                name = self.take("name")
                alias = name
                if self.peek("punct", ":"):
                    self.take()
                    name = self.take("name")
                args = self.arguments()
                dirs = self.directives()
                sub = self.selection_set() if self.peek("punct", "{") else None
                sel.append({"kind": "field", "alias": alias, "name": name, "args": args, "dirs": dirs, "sel": sub})
        self.take("punct", "}")
        return sel

    def arguments(self, const=False):
        args = {}
        if self.peek("punct", "("):
            self.take()
            while not self.peek("punct", ")"):
                name = self.take("name")
                self.take("punct", ":")
                args[name] = self.value(const)
            self.take("punct", ")")
        return args

    def directives(self):
        dirs = {}
        while self.peek("punct", "@"):
            self.take()
            name = self.take("name")
            dirs[name] = self.arguments()
        return dirs

    def value(self, const=False):
        kind, v = self.toks[self.i]
        if kind == "punct" and v == "$" and not const:
            self.take()
            return ("var", self.take("name"))
        if kind == "punct" and v == "[":
            self.take()
            items = []
            while not self.peek("punct", "]"):
                items.append(self.value(const))
            self.take()
            return items
        if kind == "punct" and v == "{":
            self.take()
            obj = {}
            while not self.peek("punct", "}"):
                name = self.take("name")
                self.take("punct", ":")
                obj[name] = self.value(const)
            self.take()
            return obj
        self.i += 1
        if kind == "number":
            return float(v) if any(c in v for c in ".eE") else int(v)
        if kind in ("string", "block"):
            return _string_value(v)
        if kind == "name":
            return {"true": True, "false": False, "null": None}.get(v, v)
        raise GraphQLError("Syntax Error: unexpected %s" % v, code="GRAPHQL_PARSE_FAILED")


_parsed = {}


def parse(text):
    """The document's operations and fragments (kept per text: the app sends the same documents again)."""
    if text not in _parsed:
        _parsed[text] = _Parser(text).document()
    return _parsed[text]


# ---------------------------------------------------------------- executor

def _value(v, variables):
    if isinstance(v, tuple) and len(v) == 2 and v[0] == "var":
        return variables.get(v[1])
    if isinstance(v, list):
        return [_value(x, variables) for x in v]
    if isinstance(v, dict):
        return {k: _value(x, variables) for k, x in v.items()}
    return v


def _included(dirs, variables):
    if "skip" in dirs and _value(dirs["skip"].get("if"), variables) is True:
        return False
    if "include" in dirs and _value(dirs["include"].get("if"), variables) is False:
        return False
    return True


class Execution:
    """One request: the document, its variables, and what root resolvers may use (ctx)."""

    def __init__(self, document, variables, operation_name, ctx):
        self.ops, self.frags = parse(document)
        if operation_name:
            ops = [o for o in self.ops if o["name"] == operation_name]
            if not ops:
                raise GraphQLError('Unknown operation named "%s".' % operation_name)
            self.op = ops[0]
        elif len(self.ops) == 1:
            self.op = self.ops[0]
        else:
            raise GraphQLError("Must provide operation name if query contains multiple operations.")
        self.ctx = ctx
        self.errors = []
        given = variables or {}
        self.variables = {}
        for var in self.op["vars"]:
            if var["name"] in given:
                self.variables[var["name"]] = given[var["name"]]
            elif var["has_default"]:
                self.variables[var["name"]] = var["default"]
            elif var["type"].endswith("!"):
                raise GraphQLError('Variable "$%s" of required type "%s" was not provided.' % (var["name"], var["type"]),
                                   code="BAD_USER_INPUT")

    def typename(self, obj, sel, field=None):
        if "__typename" in obj:
            return obj["__typename"]
        for s in sel:
            if s["kind"] == "spread" and s["name"] in self.frags:
                return self.frags[s["name"]]["on"]
            if s["kind"] == "inline" and s["on"]:
                return s["on"]
        # Nothing says the type: the field's name, capitalised (a query that only reads __typename takes any name).
        return field[:1].upper() + field[1:] if field else None

    def fields(self, obj, sel, out=None):
        """The fields of a selection set that apply to obj, fragments expanded, in order (same key: merged)."""
        out = {} if out is None else out
        typename = self.typename(obj, sel)
        types = {typename} | set(obj.get("__types", ()))
        for s in sel:
            if not _included(s["dirs"], self.variables):
                continue
            if s["kind"] == "field":
                out.setdefault(s["alias"], []).append(s)
            else:
                if s["kind"] == "spread":
                    frag = self.frags.get(s["name"])
                    if frag is None:
                        raise GraphQLError('Unknown fragment "%s".' % s["name"], code="GRAPHQL_VALIDATION_FAILED")
                    cond, sub = frag["on"], frag["sel"]
                else:
                    cond, sub = s["on"], s["sel"]
                if cond is None or cond in types:
                    self.fields(obj, sub, out)
        return out

    def run(self, root):
        """root: name -> function(ctx, **arguments). The answer's "data" (None where a root field failed)."""
        data = {}
        for key, nodes in self.fields({}, self.op["sel"]).items():
            node = nodes[0]
            path = [key]
            if node["name"] == "__typename":
                data[key] = {"query": "Query", "mutation": "Mutation"}.get(self.op["type"], "Subscription")
                continue
            resolver = root.get(node["name"])
            if resolver is None:
                self.errors.append(GraphQLError('Cannot query field "%s" on type "%s" (the stand-in has no resolver '
                                                'for it).' % (node["name"], self.op["type"].capitalize()),
                                                code="GRAPHQL_VALIDATION_FAILED").to_json(path))
                return None
            try:
                value = resolver(self.ctx, **_value(node["args"], self.variables))
                data[key] = self.complete(value, nodes, path)
            except NullField:
                data[key] = None
            except GraphQLError as e:
                self.errors.append(e.to_json(path))
                return None
            except Exception as e:  # a fault of the stand-in itself: said in the answer, traced on its console
                traceback.print_exc()
                self.errors.append(GraphQLError("The stand-in failed: %r" % e, code="INTERNAL_SERVER_ERROR")
                                   .to_json(path))
                return None
        return data

    def complete(self, value, nodes, path):
        if callable(value):
            value = value(**_value(nodes[0]["args"], self.variables))
        if value is None:
            return None
        if isinstance(value, (list, tuple)):
            return [self.complete(v, nodes, path + [i]) for i, v in enumerate(value)]
        sel = [s for n in nodes if n["sel"] for s in n["sel"]]
        if not sel:
            return value
        if not isinstance(value, dict):
            raise GraphQLError("The stand-in's value at %s is not an object." % ".".join(map(str, path)))
        out = {}
        for key, sub in self.fields(value, sel).items():
            name = sub[0]["name"]
            if name == "__typename":
                out[key] = self.typename(value, sel, nodes[0]["name"])
            else:
                out[key] = self.complete(value.get(name), sub, path + [key])
        return out


def execute(document, variables, operation_name, ctx, root):
    """The GraphQL answer {"data": ..., "errors": [...]} of one request."""
    try:
        ex = Execution(document, variables, operation_name, ctx)
        if ex.op["type"] == "subscription":
            raise GraphQLError("The stand-in serves no subscriptions.")
    except GraphQLError as e:
        return {"errors": [e.to_json()]}
    data = ex.run(root)
    answer = {"data": data}
    if ex.errors:
        answer["errors"] = ex.errors
    return answer
