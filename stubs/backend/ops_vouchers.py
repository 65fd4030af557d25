"""Backend stand-in, vouchers, promo codes and gift cards (GiftcardOrVoucher, ClaimVoucher, CustomerVouchers,
CustomerGiftsAndVouchers of com.pos; RedeemPromotion of com.customer) over data/orders.json: a code is looked up
among the gift cards, the vouchers and the promotions (a promotion's code offers the voucher it gives, which claiming
redeems); a promotion gives the customer a voucher (once, new customers only where it says so), a gift card's code
moves its balance into the customer's cash account. The customer's vouchers live in their record (activeVouchers of
ops_customer lists those not yet used on an order)."""

import core
import ops_orders
from core import GraphQLError, field, query


def voucher_view(source, customer, currency="USD"):
    """A voucher as the TalsabexVoucher/Voucher fragments select it (the amount as money)."""
    amount = source.get("amount")
    requirements = []
    if source.get("minSubtotal"):
        requirements.append({"type": "ORDER_SUBTOTAL", "metadata": {
            "__typename": "VoucherRedemptionRequirementMetadata", "productId": None,
            "minSubtotal": ops_orders.money(source["minSubtotal"], currency), "maxSubtotal": None}})
    if source.get("firstTimeOnly"):
        requirements.append({"type": "FIRST_TIME_CUSTOMER", "metadata": None})
    return {
        "__typename": "Voucher", "voucherId": source.get("voucherId") or core.new_id("v"),
        "code": source.get("code") or core.new_id("V").upper(), "expiresAt": source.get("expiresAt")
        or "2028-12-31T23:59:59.000Z", "qrCodeUrl": None, "name": source.get("name"),
        "description": source.get("description"), "attribution": None, "userId": customer["userId"],
        "redeemedAt": None, "redeemedOnOrderId": None, "redemptionRequirements": requirements,
        "rate": source.get("rate"), "amount": ops_orders.money(amount, currency) if isinstance(amount, int) else amount,
        "exclusiveProductId": None, "productId": source.get("productId"),
        "productIds": [source["productId"]] if source.get("productId") else [], "products": [],
        "metadata": None, "recipientId": None, "recipient": None, "modifiersToInclude": [],
        "promotionId": source.get("promotionId"), "promotionCode": source.get("code") if source.get("promotionId")
        else None, "promotionDescription": source.get("description") if source.get("promotionId") else None,
        "promotionName": source.get("name") if source.get("promotionId") else None,
        "applicableSourceTypes": None, "applicableStoreIds": None, "minSubtotal": source.get("minSubtotal"),
    }


def giftcard_view(card):
    account = card["account"]
    return {"__typename": "Giftcard", "giftcardId": card["giftcardId"], "code": card["code"],
            "account": {"__typename": "Account", "accountId": account["accountId"],
                        "ownerId": card.get("ownerId") or card["giftcardId"], "balance": account["balance"],
                        "currency": account["currency"], "qrCodeUrl": {"url": "talsabex.cookies://giftcard/%s"
                                                                             % card["code"]}},
            "attribution": None, "expiresAt": card.get("expiresAt"),
            "qrCodeUrl": {"url": "talsabex.cookies://giftcard/%s" % card["code"], "expiresAt": card.get("expiresAt")},
            "senderId": card.get("senderId"), "recipientId": card.get("recipientId")}


def _norm(code):
    return (code or "").strip().upper()


def giftcard_by_code(code):
    return next((g for g in ops_orders.settings()["giftcards"] if _norm(g["code"]) == _norm(code)), None)


def claim(customer, source):
    """The customer's copy of a claimable voucher (made on the first claim)."""
    mine = customer.setdefault("vouchers", [])
    own = next((v for v in mine if v.get("claimedFrom") == source["voucherId"]), None)
    if own is None:
        own = voucher_view(dict(source, voucherId=core.new_id("v")), customer)
        own["claimedFrom"] = source["voucherId"]
        mine.append(own)
    return own


@field("query", "public", "giftcardOrVoucherFromCode")
def giftcard_or_voucher_from_code(ctx, code, attemptMigration=False):
    card = giftcard_by_code(code)
    if card is not None:
        return {"giftcard": giftcard_view(card), "voucher": None}
    customer = ctx.customer(required=False)
    own = next((v for v in (customer or {}).get("vouchers", []) if _norm(v["code"]) == _norm(code)), None)
    if own is not None:
        return {"giftcard": None, "voucher": own}
    offered = next((v for v in ops_orders.settings()["vouchers"] if _norm(v["code"]) == _norm(code)), None)
    if offered is not None:
        return {"giftcard": None, "voucher": claim(customer, offered) if customer
                else voucher_view(offered, {"userId": None})}
    promotion = _promotion(lambda p: _norm(p["code"]) == _norm(code))
    if promotion is not None:
        # A promotion's code offers the voucher that redeeming it gives, not yet the customer's: claiming it (the
        # voucher's id is the promotion's) redeems the promotion.
        return {"giftcard": None, "voucher": voucher_view(dict(promotion, voucherId=promotion["promotionId"]),
                                                          {"userId": None})}
    raise GraphQLError("No gift card or voucher has the code %s." % code, code="NOT_FOUND")


def _promotion(match):
    return next((p for p in ops_orders.settings()["promotions"] if match(p)), None)


@field("mutation", "customer", "claimVoucher")
def claim_voucher(ctx, voucherId):
    customer = ctx.customer()
    own = next((v for v in customer.get("vouchers", []) if voucherId in (v["voucherId"], v.get("claimedFrom"))), None)
    if own is not None:
        return own
    promotion = _promotion(lambda p: p["promotionId"] == voucherId)
    if promotion is not None:
        redemption = attempt_promotion_redemption(ctx, promotion["code"])
        if redemption["error"] is not None:
            raise GraphQLError(redemption["error"]["message"], code=redemption["error"]["type"])
        return redemption["redemption"]["redemption"]
    offered = next((v for v in ops_orders.settings()["vouchers"] if v["voucherId"] == voucherId), None)
    if offered is None or not offered.get("claimable"):
        raise GraphQLError("This voucher can't be claimed.", code="NOT_FOUND")
    return claim(customer, offered)


@query("promotions")
def promotions(ctx):
    return {}


@field("query", "promotions", "attemptPromotionRedemption")
def attempt_promotion_redemption(ctx, code):
    customer = ctx.customer()

    def failed(kind, message):
        return {"error": {"type": kind, "message": message}, "redemption": None}

    def redeemed(kind, type_id, what):
        return {"error": None, "redemption": {"redemptionId": core.new_id("red"), "redemptionDate": core.iso(),
                                              "redemptionTypeId": type_id, "redemptionType": kind,
                                              "redemption": what}}

    card = giftcard_by_code(code)
    if card is not None:
        if card.get("deactivated") or card["account"]["balance"] <= 0:
            return failed("EXCEEDED_REDEMPTION_LIMIT", "This gift card has no balance left.")
        cash = ops_orders._accounts_of(customer)[0]["userAccount"]
        amount = card["account"]["balance"]
        cash["balance"] += amount
        card["account"]["balance"] = 0
        import ops_rewards
        ops_rewards.transact(customer, cash["accountId"], amount, card["account"]["currency"],
                             sourceAccountId=card["account"]["accountId"], destinationAccountId=cash["accountId"])
        card["recipientId"] = customer["userId"]
        core.log("gift card %s: %d moved to %s" % (card["code"], amount, cash["accountId"]))
        return redeemed("TALSABEX_CASH", card["giftcardId"], {"__typename": "Transaction",
                                                              "accountId": cash["accountId"],
                                                              "currency": card["account"]["currency"],
                                                              "amount": amount})
    promotion = _promotion(lambda p: _norm(p["code"]) == _norm(code))
    if promotion is not None:
        mine = customer.setdefault("vouchers", [])
        if any(v.get("promotionId") == promotion["promotionId"] for v in mine):
            return failed("EXCEEDED_REDEMPTION_LIMIT", "You have already used this code.")
        if promotion.get("firstTimeOnly") and any(o.get("paymentStatus") == "PAID" for o in customer.get("orders", [])):
            return failed("ONLY_NEW_USERS_CAN_REDEEM", "This code is for a first order.")
        voucher = voucher_view(promotion, customer)
        mine.append(voucher)
        return redeemed("VOUCHER", promotion["promotionId"], voucher)
    offered = next((v for v in ops_orders.settings()["vouchers"] if _norm(v["code"]) == _norm(code)), None)
    if offered is not None and offered.get("claimable"):
        voucher = claim(customer, offered)
        return redeemed("VOUCHER", offered["voucherId"], voucher)
    return failed("INVALID_CODE", "%s is not a valid code." % code)
