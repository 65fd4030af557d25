"""Backend stand-in, gifting and gift cards (GiftCardCatalog, GiftingSource, UpsertRecipientListMutation, FetchRecipient,
ReceiveGift, ClaimAndReceiveGift, SentDigitalGiftCard, GiftcardOrVoucher of com.pos) over data/gifting.json: the card
designs, the digital gift card source, the recipient lists a sender stores before paying, the gifts each recipient
gets (found by id, received by the signed-in recipient or claimed with the link's signature and the recipient's
phone), the sent cards and the balance of a gift card code. data/gifting.json seeds a gift card that Bea sent Ann
(the start reaches it with -Dlink=talsabex.cookies://gifting/rec-demo?signature=73d133b3d6a65bafa31f7802, or
gift/sent-demo once Ann has it) and two gift card codes, GC2500 and GC0."""

import hashlib
import hmac

import core
from core import GraphQLError, field


def gifting():
    return core.data("gifting")


def _state():
    """Recipient lists by id, and the gifts sent so far (data/gifting.json seeds some) by recipient and card id."""
    seed = gifting()
    return core.state("gifting-state", {"lists": {}, "recipients": {r["recipientId"]: r for r in seed["recipients"]},
                                  "sent": {s["sentDigitalGiftCardId"]: s for s in seed["sent"]}})


def signature(recipient_id):
    """The signature a gifting link carries for its recipient (talsabex.cookies://gifting/<id>?signature=...)."""
    return hmac.new(b"gifting-links", recipient_id.encode(), hashlib.sha256).hexdigest()[:24]


def _digits(phone):
    return "".join(c for c in phone or "" if c.isdigit())[-10:]


def _recipient_view(r):
    sent = _state()["sent"].get(r["sentDigitalGiftCardId"])
    return {"__typename": "Recipient", "recipientId": r["recipientId"], "userId": r.get("userId"), "status": r["status"],
            "name": r["name"], "deliveryDate": r.get("deliveryDate"), "phoneNumber": r.get("phoneNumber"),
            "email": r.get("email"), "message": r.get("message"),
            "sender": {"name": sent["senderName"], "businessName": sent.get("senderBusinessName"), "businessLogoUrl": None},
            "gift": {"__typename": "SentDigitalGiftCard", "currency": sent["currency"],
                     "digitalGiftCard": sent["digitalGiftCard"], "sentDigitalGiftCardId": sent["sentDigitalGiftCardId"],
                     "amount": sent["amount"]}}


def _message(input):
    if not input:
        return None
    if input.get("text"):
        return {"__typename": "GiftTextMessage", "text": input["text"]}
    if input.get("videoKey"):
        return {"__typename": "GiftVideoMessage", "videoUrl": "/uploads/%s" % input["videoKey"]}
    return None


@field("query", "public", "digitalGiftCardInformation")
def digital_gift_card_information(ctx):
    return {"categories": gifting()["catalog"]}


@field("query", "public", "zendeLin")
def zende_lin(ctx, parameters=None):
    """The source that sells digital gift cards, in the currency asked for."""
    source = dict(gifting()["source"])
    if parameters and parameters.get("currency"):
        source["currency"] = parameters["currency"]
    products = [p for c in source["categories"] for p in c["products"]]
    return {"source": dict(source, __typename="Source", __types=["Source"], products=products)}


def _upsert(ctx, upsert=None):
    """Stores the sender's recipient list (a new one, or the one `recipientListId` names) and a gift per recipient."""
    customer = ctx.customer()
    upsert = upsert or {}
    recipients = upsert.get("recipients") or []
    if not recipients:
        raise GraphQLError("A recipient list needs a recipient.", code="BAD_USER_INPUT")
    with core.LOCK:
        state = _state()
        list_id = upsert.get("recipientListId") or core.new_id("list")
        if list_id in state["lists"] and state["lists"][list_id]["senderUserId"] != customer["userId"]:
            raise GraphQLError("Unknown recipient list %s." % list_id, code="BAD_USER_INPUT")
        entries = []
        for r in recipients:
            contact = r.get("phoneOrEmail") or ""
            if "@" not in contact and len(_digits(contact)) != 10:
                raise GraphQLError("%s is no phone number or e-mail address." % contact, code="BAD_USER_INPUT")
            entries.append({"name": r.get("name") or "", "contact": contact, "message": _message(r.get("message")),
                            "recipientId": core.new_id("rec")})
        state["lists"][list_id] = {"recipientListId": list_id, "senderUserId": customer["userId"],
                                   "name": upsert.get("name") or customer.get("name"),
                                   "businessName": upsert.get("businessName"),
                                   "deliveryDate": upsert.get("deliveryDate"), "recipients": entries,
                                   "generalMessage": _message(upsert.get("generalMessage"))}
    return {"recipientListId": list_id, "totalRecipients": len(entries)}


def _recipient(recipient_id):
    found = _state()["recipients"].get(recipient_id)
    if found is None:
        raise GraphQLError("Unknown recipient %s." % recipient_id, code="NOT_FOUND")
    return found


def _receive(found, user_id):
    found["userId"] = user_id
    if found["status"] not in ("RECEIVED", "REDEEMED"):
        found["status"] = "RECEIVED"
        sent = _state()["sent"][found["sentDigitalGiftCardId"]]
        sent["recipientUserId"] = user_id
        customer = core.customers()[user_id]
        account = next(a for a in customer["accounts"] if a["currency"] == sent["currency"]) \
            if customer.get("accounts") else None
        if account is not None:
            account["userAccount"]["balance"] += sent["amount"]
    return _recipient_view(found)


def _mark_as_received(ctx, recipientId):
    customer = ctx.customer()
    with core.LOCK:
        found = _recipient(recipientId)
        if found.get("userId") not in (None, customer["userId"]):
            raise GraphQLError("This gift is someone else's.", code="FORBIDDEN")
        return _receive(found, customer["userId"])


def _claim_and_receive(ctx, recipientId, phoneNumber, signature=None):
    customer = ctx.customer()
    with core.LOCK:
        found = _recipient(recipientId)
        if not hmac.compare_digest(signature or "", globals()["signature"](recipientId)):
            raise GraphQLError("The gift link is not valid.", code="FORBIDDEN")
        if _digits(found.get("phoneNumber")) != _digits(phoneNumber) or _digits(customer.get("phone")) != _digits(phoneNumber):
            raise GraphQLError("This gift was sent to another phone number.", code="FORBIDDEN")
        return _receive(found, customer["userId"])


@field("mutation", "customer", "recipients")
def customer_recipients(ctx):
    return {"upsert": lambda upsert=None: _upsert(ctx, upsert),
            "markAsReceived": lambda recipientId: _mark_as_received(ctx, recipientId)}


@field("query", "public", "recipients")
def public_recipients(ctx):
    return {"recipient": lambda recipientId: _recipient_view(_recipient(recipientId))}


@field("mutation", "public", "recipients")
def public_recipient_mutations(ctx):
    return {"claimAndReceive": lambda recipientId, phoneNumber, signature=None:
            _claim_and_receive(ctx, recipientId, phoneNumber, signature)}


@field("query", "customer", "sentDigitalGiftCard")
def sent_digital_gift_card(ctx, sentDigitalGiftCardId):
    customer = ctx.customer()
    sent = _state()["sent"].get(sentDigitalGiftCardId)
    if sent is None or customer["userId"] not in (sent["senderUserId"], sent["recipientUserId"]):
        raise GraphQLError("Unknown sent gift card %s." % sentDigitalGiftCardId, code="NOT_FOUND")
    return dict(sent, __typename="SentDigitalGiftCard")


@field("query", "public", "giftcardOrVoucherFromCode")
def giftcard_or_voucher_from_code(ctx, code, attemptMigration=False):
    """A gift card's balance by its code (printed or scanned); an unknown code finds neither card nor voucher."""
    card = next((g for g in gifting()["giftcards"] if g["code"] == code.strip().upper()), None)
    if card is None:
        return {"giftcard": None, "voucher": None}
    account = {"__typename": "Account", "accountId": "acct-%s" % card["giftcardId"], "ownerId": card["ownerId"],
               "balance": card["balance"], "currency": card["currency"], "qrCodeUrl": None}
    return {"voucher": None, "giftcard": {"__typename": "Giftcard", "giftcardId": card["giftcardId"], "code": card["code"],
                                          "account": account, "attribution": None, "expiresAt": None,
                                          "qrCodeUrl": None, "senderId": None, "recipientId": None}}
