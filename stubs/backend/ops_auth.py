"""Backend stand-in, sign-in (the /auth endpoint's operations of com.auth): a code "sent" by SMS (printed on the
console), validated into a refresh token and a JWT-shaped access token with an expiry, the access token's refresh,
the upgrade of a legacy token, and the user's refresh tokens."""

import re
import secrets
import time

import core
from core import GraphQLError, mutation, query

CODE_LENGTH = 4
CODE_SECONDS = 600
BRAND = "b92e9010-74e6-11ed-9518-ab265dbfb691:Brand"


def _requests():
    return core.state("sign_in_requests", {})


def _refresh_tokens():
    return core.state("refresh_tokens", {})


def _access_token(user_id, app, platform):
    expires = int(time.time()) + core.ACCESS_SECONDS
    token = core.sign_jwt({"sub": user_id, "app": app, "platform": platform, "iat": int(time.time()), "exp": expires})
    return {"__typename": "AccessToken", "app": app, "platform": platform, "expiresAt": core.iso(expires),
            "token": token, "userId": user_id}


def _token_pair(user_id, app, platform):
    refresh = {"__typename": "RefreshToken", "app": app, "platform": platform, "refreshTokenId": core.new_id("rt"),
               "token": secrets.token_urlsafe(32), "createdAt": core.iso(), "userId": user_id}
    _refresh_tokens()[refresh["token"]] = refresh
    return {"accessToken": _access_token(user_id, app, platform), "refreshToken": refresh}


def customer_for_phone(phone, region=None):
    """The customer with this phone number; a new one (a new user) when there is none yet."""
    for customer in core.customers().values():
        if customer.get("phone") == phone:
            return customer
    user_id = core.new_id("user")
    customer = {"userId": user_id, "phone": phone, "name": None, "region": region or "US", "createdAt": core.iso(),
                "accounts": [], "addresses": []}
    core.customers()[user_id] = customer
    core.log("new customer %s for %s" % (user_id, phone))
    return customer


@query("requestRefreshToken")
def request_refresh_token(ctx, input):
    phone = re.sub(r"[^\d+]", "", input.get("smsPhoneNumber") or "")
    answer = {"requestId": core.new_id("req"), "app": input.get("app"), "platform": input.get("platform"),
              "type": input.get("type"), "errors": [], "smsCodeLength": CODE_LENGTH}
    if input.get("type") != "SMS":
        raise GraphQLError("Only SMS codes can be sent.", code="BAD_USER_INPUT")
    if not re.fullmatch(r"\+\d{8,15}", phone):
        answer["errors"] = ["SMSInvalidPhoneNumber"]
        return answer
    now = time.time()
    recent = [r for r in _requests().values() if r["phone"] == phone and now - r["at"] < 60]
    if len(recent) >= 5:
        answer["errors"] = ["SMSTooManyCodes"]
        return answer
    code = "".join(secrets.choice("0123456789") for _ in range(CODE_LENGTH))
    _requests()[answer["requestId"]] = {"phone": phone, "code": code, "at": now, "app": input.get("app"),
                                        "platform": input.get("platform")}
    core.log("SMS to %s: your sign-in code is %s (request %s)" % (phone, code, answer["requestId"]))
    return answer


@query("validateRefreshTokenRequest")
def validate_refresh_token_request(ctx, input):
    request = _requests().get(input.get("requestId"))
    if request is None or time.time() - request["at"] > CODE_SECONDS:
        raise GraphQLError("The sign-in request is unknown or has expired.", code="BAD_USER_INPUT")
    if input.get("brandId") not in (None, BRAND):
        raise GraphQLError("Unknown brand.", code="BAD_USER_INPUT")
    if input.get("smsCode") != request["code"]:
        raise GraphQLError("The code is not valid.", code="INVALID_SMS_CODE")
    del _requests()[input["requestId"]]
    customer = customer_for_phone(request["phone"], input.get("region"))
    return _token_pair(customer["userId"], request["app"], request["platform"])


@query("requestAccessToken")
def request_access_token(ctx, refreshToken):
    refresh = _refresh_tokens().get(refreshToken)
    if refresh is None:
        raise GraphQLError("The refresh token is not valid.", code="UNAUTHENTICATED")
    return {"accessToken": _access_token(refresh["userId"], refresh["app"], refresh["platform"]),
            "refreshToken": refresh}


@query("upgradeLegacyToken")
def upgrade_legacy_token(ctx, token):
    for customer in core.customers().values():
        if token and token in customer.get("legacyTokens", []):
            customer["legacyTokens"].remove(token)
            return _token_pair(customer["userId"], "Customer", "Android")
    raise GraphQLError("The legacy token is not valid.", code="UNAUTHENTICATED")


@query("refreshTokens")
def refresh_tokens(ctx):
    user_id = ctx.user_id()
    return [t for t in _refresh_tokens().values() if t["userId"] == user_id]


@mutation("invalidateRefreshToken")
def invalidate_refresh_token(ctx, refreshTokenId):
    user_id = ctx.user_id()
    for token, refresh in list(_refresh_tokens().items()):
        if refresh["refreshTokenId"] == refreshTokenId and refresh["userId"] == user_id:
            del _refresh_tokens()[token]
            return True
    return False
