"""Backend stand-in, gifting (GiftCardCatalog, GiftCardInformation, UpsertRecipientListMutation, RecipientList,
FetchRecipient, ClaimAndReceiveGift, ReceiveGift, UpdateAndRemindRecipient, Remind, SentDigitalGiftCard, AckGiftCard
of com.pos) over data/gifting.json: the digital gift card designs; lists of recipients; a paid order (ops_orders)
delivers its gifts: a digital gift card item to each of its recipients, a box sent to a recipient list as a voucher
for that product to each one on the list. A recipient is found by phone (a customer is made for a new number, as at
sign-in); the gift waits among their unreceived gifts until they take it: a card's amount goes into their cash
balance, a voucher into their vouchers. The text to a recipient is printed on the console with its signed link."""

import hashlib
import hmac
import re

import core
import ops_auth
import ops_orders
import ops_vouchers
from core import GraphQLError, field


def state():
    """Recipient lists, recipients and sent cards; the gifts seeded among the customers' gifts (data/customers.json)
    are among them, the same records as theirs."""
    found = core.state("gift_state", {"lists": {}, "recipients": {}, "cards": {}})
    for customer in core.customers().values():
        for recipient in customer.get("gifts") or []:
            found["recipients"].setdefault(recipient["recipientId"], recipient)
            if (recipient.get("gift") or {}).get("__typename") == "SentDigitalGiftCard":
                found["cards"].setdefault(recipient["gift"]["sentDigitalGiftCardId"], recipient["gift"])
    return found


def _signature(recipient_id):
    return hmac.new(core._SECRET, recipient_id.encode(), hashlib.sha256).hexdigest()[:24]


def _phone(text):
    digits = re.sub(r"[^\d+]", "", text or "")
    if digits and not digits.startswith("+"):
        digits = "+1" + digits[-10:]
    return digits if re.fullmatch(r"\+\d{8,15}", digits) else None


def _message(message):
    if not message:
        return None
    if message.get("videoKey"):
        return {"__typename": "GiftVideoMessage", "videoKey": message["videoKey"],
                "videoUrl": "talsabex.cookies://video/%s" % message["videoKey"]}
    return {"__typename": "GiftTextMessage", "text": message.get("text") or ""}


def _text_recipient(recipient):
    core.log("SMS to %s%s: %s sent you a gift: talsabex.cookies://gifting/%s?signature=%s"
             % (recipient["phoneNumber"] or recipient["email"],
                " on %s" % recipient["deliveryDate"] if recipient.get("deliveryDate") else "",
                (recipient["sender"] or {}).get("name") or "Someone",
                recipient["recipientId"], _signature(recipient["recipientId"])))


def _new_recipient(sender, name, phone_or_email, message=None, list_id=None, delivery_date=None):
    phone = _phone(phone_or_email)
    email = phone_or_email if phone is None and "@" in (phone_or_email or "") else None
    if phone is None and email is None:
        raise GraphQLError("%s is not a phone number or e-mail address." % phone_or_email, code="BAD_USER_INPUT")
    recipient = {"__typename": "Recipient", "recipientId": core.new_id("rcp"), "recipientListId": list_id,
                 "userId": None, "status": "CREATED", "name": name, "deliveryDate": delivery_date,
                 "phoneNumber": phone, "email": email, "message": _message(message),
                 "sender": {"name": sender.get("name"), "businessName": sender.get("businessName"),
                            "businessLogoUrl": None}, "senderUserId": sender["userId"], "gift": None}
    state()["recipients"][recipient["recipientId"]] = recipient
    return recipient


def _give(recipient, gift):
    """Puts the gift among the unreceived gifts of the customer with the recipient's phone number."""
    recipient.update(gift=gift, status="DELIVERED")
    if recipient["phoneNumber"]:
        customer = ops_auth.customer_for_phone(recipient["phoneNumber"])
        recipient["userId"] = customer["userId"]
        customer.setdefault("gifts", []).append(recipient)
    _text_recipient(recipient)


def _send_card(record, customer, recipient, design_id, amount, message):
    """A digital gift card of a paid order, given to one recipient."""
    design = next((g for c in core.data("gifting")["categories"] for g in c["giftCards"]
                   if g["digitalGiftCardId"] == design_id), None)
    card = {"__typename": "SentDigitalGiftCard", "sentDigitalGiftCardId": core.new_id("sdgc"),
            "digitalGiftCard": {"name": design["name"], "image": design["image"]} if design else None,
            "currency": "USD", "amount": amount, "deliveryDate": recipient["deliveryDate"],
            "acknowledgedAt": None, "status": "DELIVERED", "recipientName": recipient["name"],
            "recipientPhone": recipient["phoneNumber"], "recipientUserId": "",
            "senderName": recipient["sender"]["name"], "senderUserId": customer["userId"],
            "senderBusinessName": recipient["sender"]["businessName"], "senderBusinessImageUrl": None,
            "message": message, "videoUrl": None, "replyMessage": None,
            "replyVideoUrl": None, "orderId": record["orderId"]}
    state()["cards"][card["sentDigitalGiftCardId"]] = card
    _give(recipient, card)
    card["recipientUserId"] = recipient["userId"] or ""


def deliver(record, customer):
    """The gifts of a paid order (called by ops_orders when it captures one)."""
    for item in record["items"]:
        if not item:
            continue
        info = item.get("digitalGiftCardInfo")
        if info:
            amount = item.get("customPrice") or ops_orders._product(item["productId"])["price"]
            for to in info["recipients"]:
                recipient = _new_recipient(dict(info.get("sender") or {}, userId=customer["userId"],
                                                name=(info.get("sender") or {}).get("name") or customer.get("name")),
                                           to.get("name") or to["phone"], to["phone"],
                                           {"text": info.get("message"), "videoKey": info.get("videoKey")},
                                           delivery_date=info.get("deliveryDate"))
                _send_card(record, customer, recipient, info["digitalGiftCardId"], amount, info.get("message"))
        zende = item.get("zendeLin")
        if zende:
            listed = state()["lists"].get(zende["recipientListId"])
            if listed is None or listed["ownerId"] != customer["userId"]:
                continue
            product = ops_orders._product(item["productId"])
            for recipient_id in listed["recipients"]:
                recipient = state()["recipients"][recipient_id]
                if product.get("specialType") == "DIGITAL_GIFTCARD":  # the chosen amount, as a card to each one
                    _send_card(record, customer, recipient, zende.get("digitalGiftCardId"),
                               item.get("customPrice") or product["price"], (recipient["message"] or {}).get("text"))
                    continue
                voucher = ops_vouchers.voucher_view({"name": product["name"], "productId": product["productId"],
                                                     "rate": 1.0, "description": "A gift from %s"
                                                     % (recipient["sender"]["name"] or "a friend")},
                                                    {"userId": None})
                voucher["product"] = {"productId": product["productId"], "image": product.get("image"),
                                      "giftingImage": None, "name": product["name"]}
                _give(recipient, voucher)


def _recipient(recipient_id):
    found = state()["recipients"].get(recipient_id)
    if found is None:
        raise GraphQLError("Unknown recipient %s." % recipient_id, code="NOT_FOUND")
    return found


def receive(recipient, customer):
    if recipient["status"] in ("RECEIVED", "REDEEMED"):
        return recipient
    if recipient["gift"] is None:
        raise GraphQLError("This gift has not been sent yet.", code="BAD_USER_INPUT")
    if recipient.get("userId") not in (None, customer["userId"]):
        raise GraphQLError("This gift is someone else's.", code="FORBIDDEN")
    gift = recipient["gift"]
    if gift["__typename"] == "SentDigitalGiftCard":
        cash = ops_orders._accounts_of(customer)[0]["userAccount"]
        cash["balance"] += gift["amount"]
        import ops_rewards
        ops_rewards.transact(customer, cash["accountId"], gift["amount"], gift["currency"],
                             sentDigitalGiftCardId=gift["sentDigitalGiftCardId"],
                             sentDigitalGiftCardSenderName=gift["senderName"], sentDigitalGiftCard=gift)
    else:
        customer.setdefault("vouchers", []).append(dict(gift, userId=customer["userId"]))
    recipient.update(status="RECEIVED", userId=customer["userId"])
    return recipient


@field("query", "public", "digitalGiftCardInformation")
def digital_gift_card_information(ctx):
    return {"categories": core.data("gifting")["categories"]}


@field("query", "public", "recipients")
def public_recipients(ctx):
    def recipient(recipientId):
        return _recipient(recipientId)
    return {"recipient": recipient}


@field("mutation", "public", "recipients")
def public_recipient_mutations(ctx):
    def claim_and_receive(recipientId, phoneNumber, signature):
        found = _recipient(recipientId)
        if not hmac.compare_digest(signature or "", _signature(recipientId)):
            raise GraphQLError("The gift link is not valid.", code="FORBIDDEN")
        phone = _phone(phoneNumber)
        if phone is None:
            raise GraphQLError("The phone number is not valid.", code="BAD_USER_INPUT")
        if found["phoneNumber"] and phone != found["phoneNumber"]:
            raise GraphQLError("This gift was sent to another phone number.", code="FORBIDDEN")
        customer = ctx.customer(required=False) or ops_auth.customer_for_phone(phone)
        return receive(found, customer)
    return {"claimAndReceive": claim_and_receive}


@field("query", "customer", "recipients")
def customer_recipients(ctx):
    customer = ctx.customer()

    def recipient_list(recipientListId):
        listed = state()["lists"].get(recipientListId)
        if listed is None or listed["ownerId"] != customer["userId"]:
            raise GraphQLError("Unknown recipient list %s." % recipientListId, code="NOT_FOUND")

        def recipients(cursor=None, limit=None):
            start = int(cursor) if cursor and cursor.isdigit() else 0
            ids = listed["recipients"][start:start + (limit or 50)]
            return [state()["recipients"][i] for i in ids]
        return {"totalRecipients": len(listed["recipients"]), "recipients": recipients}

    def remind(recipientId):
        found = _recipient(recipientId)
        if found["senderUserId"] != customer["userId"]:
            raise GraphQLError("Only the sender can send a reminder.", code="FORBIDDEN")
        if found["status"] in ("RECEIVED", "REDEEMED"):
            return False
        _text_recipient(found)
        return True
    return {"recipientList": recipient_list, "remindRecipient": remind}


@field("mutation", "customer", "recipients")
def customer_recipient_mutations(ctx):
    customer = ctx.customer()

    def upsert(upsert=None):
        upsert = upsert or {}
        lists = state()["lists"]
        listed = lists.get(upsert.get("recipientListId"))
        if upsert.get("recipientListId") and (listed is None or listed["ownerId"] != customer["userId"]):
            raise GraphQLError("Unknown recipient list %s." % upsert["recipientListId"], code="NOT_FOUND")
        if listed is None:
            listed = {"recipientListId": core.new_id("rl"), "ownerId": customer["userId"], "recipients": []}
            lists[listed["recipientListId"]] = listed
        listed.update({k: upsert[k] for k in ("name", "businessName", "deliveryDate") if upsert.get(k) is not None})
        people = list(upsert.get("recipients") or [])
        for line in (upsert.get("recipientCSV") or "").splitlines():
            cells = [c.strip() for c in line.split(",")]
            if len(cells) >= 2 and cells[1] and cells[0].lower() != "name":
                people.append({"name": cells[0], "phoneOrEmail": cells[1]})
        sender = {"userId": customer["userId"], "name": listed.get("name") or customer.get("name"),
                  "businessName": listed.get("businessName")}
        for person in people:
            recipient = _new_recipient(sender, person["name"], person["phoneOrEmail"],
                                       person.get("message") or upsert.get("generalMessage"),
                                       listed["recipientListId"], listed.get("deliveryDate"))
            listed["recipients"].append(recipient["recipientId"])
        return {"recipientListId": listed["recipientListId"], "totalRecipients": len(listed["recipients"])}

    def mark_as_received(recipientId):
        return receive(_recipient(recipientId), customer)

    def update_recipient(update=None):
        found = _recipient((update or {}).get("recipientId"))
        if found["senderUserId"] != customer["userId"]:
            raise GraphQLError("Only the sender can change a recipient.", code="FORBIDDEN")
        if found["status"] in ("RECEIVED", "REDEEMED"):
            raise GraphQLError("This gift has been received.", code="BAD_USER_INPUT")
        if update.get("name"):
            found["name"] = update["name"]
        contact = update.get("phoneNumber") or update.get("phoneOrEmail")
        if contact and _phone(contact) and _phone(contact) != found["phoneNumber"]:
            old = core.customers().get(found.get("userId") or "")
            if old and found in old.get("gifts", []):
                old["gifts"].remove(found)
            found.update(phoneNumber=_phone(contact), userId=None)
            if found["gift"] is not None:
                _give(found, found["gift"])
                return found
        if update.get("email"):
            found["email"] = update["email"]
        if update.get("message"):
            found["message"] = _message(update["message"])
        _text_recipient(found)
        return found
    return {"upsert": upsert, "markAsReceived": mark_as_received, "updateRecipient": update_recipient}


def _card(ctx, card_id):
    customer = ctx.customer()
    card = state()["cards"].get(card_id)
    if card is None or customer["userId"] not in (card["senderUserId"], card["recipientUserId"]):
        raise GraphQLError("Unknown gift card %s." % card_id, code="NOT_FOUND")
    return customer, card


@field("query", "customer", "sentDigitalGiftCard")
def sent_digital_gift_card(ctx, sentDigitalGiftCardId):
    return _card(ctx, sentDigitalGiftCardId)[1]


@field("mutation", "customer", "acknowledgeSentDigitalGiftCard")
def acknowledge_sent_digital_gift_card(ctx, sentDigitalGiftCardId):
    customer, card = _card(ctx, sentDigitalGiftCardId)
    if card["recipientUserId"] == customer["userId"] and not card["acknowledgedAt"]:
        card["acknowledgedAt"] = core.iso()
    return card


@field("query", "public", "zendeLin")
def zende_lin(ctx, parameters=None):
    """The gifting source: the boxes that can be sent to a recipient list and the digital gift card, from the first
    store of the currency (an order of it names the list on each item: zendeLin { recipientListId })."""
    import ops_products
    import ops_stores
    currency = (parameters or {}).get("currency") or "USD"
    store = next((s for s in ops_stores.stores() if s["currency"] == currency), None)
    if store is None:
        raise GraphQLError("No store sells in %s." % currency, code="NOT_FOUND")
    source = ops_products.source_view(store, "CORPORATE_GIFTING")
    cards = core.data("gifting")["products"]  # the digital gift card, in a category of its own
    category = dict(core.data("gifting")["productCategory"], sort=len(source["categories"]), abbreviatedName=None,
                    description=None, highlightTag=None)
    source["categories"].append({"category": category, "products": [ops_products._wrapper(p) for p in cards]})
    source["products"] = [{"__typename": "SourceProduct", "price": p["price"], "product": ops_products.product_view(p)}
                          for p in ops_products.ops_menu.menu()["products"] + cards
                          if p["productCategoryId"] == "cat-cookies" or p in cards]
    return {"source": source}
