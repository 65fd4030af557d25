"""Backend stand-in, the customer and the account (CustomerInformationFull, CustomerAccounts, CustomerWallet,
FetchCustomer, LoyaltyProgramInfo of com.pos; FetchAccountDetails, UpdateMyAccountDetails, DeleteAndPurgeMyself of
com.customer; UpdateMyself of com.backend) over data/customers.json. The namespaces `customer` (signed in only) and
`public` take more fields from other modules through core.field("query"|"mutation", "customer"|"public", name)."""

import core
from core import GraphQLError, field, mutation, query


def loyalty():
    return core.data("customers")["loyalty"]


def _account(customer, kind, account, currency):
    return {"__typename": "Account", "accountId": account["accountId"], "ownerId": customer["userId"],
            "balance": account["balance"], "currency": currency,
            "qrCodeUrl": {"url": "talsabex.cookies://pay/%s" % account["accountId"]} if kind == "user" else None}


def accounts(customer):
    """The customer's brand accounts (money and loyalty points); a new customer gets empty ones in USD."""
    if not customer.get("accounts"):
        customer["accounts"] = [{"currency": "USD",
                                 "userAccount": {"accountId": core.new_id("acct"), "balance": 0},
                                 "loyaltyAccount": {"accountId": core.new_id("acct"), "balance": 0}}]
    return [{"currency": a["currency"], "userAccount": _account(customer, "user", a["userAccount"], a["currency"]),
             "loyaltyAccount": _account(customer, "loyalty", a["loyaltyAccount"], "POINTS")}
            for a in customer["accounts"]]


def earned_loyalty_status(customer):
    earned = set(customer.get("earned", []))
    return {"status": [{"__typename": "EarnLoyaltyTypeStatus", "amount": amount, "earned": kind in earned,
                        "type": kind} for kind, amount in core.data("menu")["earnRewards"].items()]}


def birthday(customer):
    """The birthday as the app reads it (an ISO date-time, midnight), whether it was saved as a date or a date-time."""
    day = customer.get("birthday")
    return day[:10] + "T00:00:00.000Z" if day else None


def customer_view(customer):
    """The Customer object of com.pos (PrivateCustomerQueries.customer)."""
    pickup = customer.get("recentPickupInfo")
    return {
        "__typename": "Customer",
        "userId": customer["userId"],
        "name": customer.get("name"),
        "phoneNumber": customer.get("phone"),
        "email": customer.get("email"),
        "birthday": birthday(customer),
        "accounts": accounts(customer),
        "earnedLoyaltyStatus": earned_loyalty_status(customer),
        "recentPickupInfo": dict(pickup, __typename="RecentCustomerPickupInfo") if pickup else None,
        "unrecievedGifts": {"gifts": [g for g in customer.get("gifts", []) if g.get("status") != "RECEIVED"],
                            "cursor": None},
        "activeVouchers": [v for v in customer.get("vouchers", []) if not v.get("redeemedAt")],
        # The cards kept with the customer for a Stripe region (GetCustomerPaymentMethods); the stand-in saves none
        # itself (ops_payments), so only cards in data/customers.json are listed.
        "stripePaymentMethods": lambda stripeRegion: [
            dict(card, __typename="StripePaymentMethod") for card in customer.get("paymentMethods", [])
            if card.get("stripeRegion", stripeRegion) == stripeRegion],
    }


def user_view(customer):
    """The User object of com.customer and com.backend (me, updateUserMeta)."""
    return {
        "__typename": "User", "userId": customer["userId"], "name": customer.get("name"),
        "phoneNumber": customer.get("phone"), "email": customer.get("email"), "birthday": birthday(customer),
        "optedInToMarketingEmails": customer.get("optedInToMarketingEmails", False),
        "canEditBirthday": not customer.get("birthday"), "defaultAddressId": customer.get("defaultAddressId"),
        "isCorpEmployee": bool(customer.get("isCorpEmployee")), "addresses": customer.get("addresses", []),
    }


def _recent_orders(customer):
    orders = customer.get("orders", [])
    open_orders = [o for o in orders if o.get("fulfillmentStatus") not in ("COMPLETED", "CANCELLED")]
    to_rate = [o for o in orders if o.get("fulfillmentStatus") == "COMPLETED" and o.get("feedbackStatus") == "PENDING"]
    return {"unfulfilled": open_orders[-1] if open_orders else None,
            "needsFeedback": to_rate[-1] if to_rate else None}


@query("customer")
def customer(ctx):
    """The signed-in customer's queries (null without a token, UNAUTHENTICATED with a wrong one)."""
    found = ctx.customer()
    return {"__typename": "PrivateCustomerQueries", "customer": customer_view(found),
            "recentOrderInfo": _recent_orders(found)}


@mutation("customer")
def customer_mutations(ctx):
    ctx.customer()
    return {"__typename": "PrivateCustomerMutations"}


@query("public")
def public(ctx):
    return {"__typename": "PublicQueries"}


@field("query", "public", "stripePublishableKey")
def stripe_publishable_key(ctx, stripeRegion):
    region = core.data("stores")["stripeRegions"].get(stripeRegion)
    if region is None:
        raise GraphQLError("Unknown Stripe region %s." % stripeRegion, code="BAD_USER_INPUT")
    return region["publishableKey"]


@field("query", "public", "loyalty")
def public_loyalty(ctx):
    return {"config": loyalty()}


@query("me")
def me(ctx):
    return user_view(ctx.customer())


@query("myself")
def myself(ctx):
    """The signed-in user (more fields with field("query", "myself", ...)); null when signed out."""
    found = ctx.customer(required=False)
    return user_view(found) if found else None


def _update_user_meta(ctx, input):
    found = ctx.customer()
    allowed = {"name", "email", "birthday", "optedInToMarketingEmails", "optedInToMarketingSMS", "fcmToken",
               "defaultAddressId"}
    unknown = set(input) - allowed
    if unknown:
        raise GraphQLError("Unknown fields %s." % ", ".join(sorted(unknown)), code="BAD_USER_INPUT")
    if input.get("birthday") and found.get("birthday") and input["birthday"][:10] != found["birthday"][:10]:
        raise GraphQLError("The birthday can be set once.", code="BAD_USER_INPUT")
    if "email" in input and input["email"] is not None and "@" not in input["email"]:
        raise GraphQLError("The e-mail address is not valid.", code="BAD_USER_INPUT")
    if input.get("defaultAddressId") and all(a.get("addressId") != input["defaultAddressId"]
                                             for a in found.get("addresses", [])):
        raise GraphQLError("Unknown address %s." % input["defaultAddressId"], code="BAD_USER_INPUT")
    found.update(input)
    if input.get("optedInToMarketingSMS"):  # texts opted into: the SMS opt-in earn action is done (pays once)
        import ops_rewards  # here, as ops_rewards imports this module
        ops_rewards.earn(found, "SMS_OPT_IN")
    return user_view(found)


@mutation("myself")
def myself_mutations(ctx):
    ctx.customer()
    return {}


@mutation("privateMyself")
def private_myself_mutations(ctx):
    ctx.customer()
    return {}


field("mutation", "myself", "updateUserMeta")(_update_user_meta)
field("mutation", "privateMyself", "updateUserMeta")(_update_user_meta)


@field("mutation", "myself", "deleteAndPurgeMyself")
def delete_and_purge_myself(ctx):
    found = ctx.customer()
    del core.customers()[found["userId"]]
    tokens = core.state("refresh_tokens", {})
    for token in [t for t, r in tokens.items() if r["userId"] == found["userId"]]:
        del tokens[token]
    core.log("customer %s deleted" % found["userId"])
    return True
