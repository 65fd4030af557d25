"""Backend stand-in, the bag, checkout and the order after it (OrderUpsert, OrderUpsertWithPaymentIntent,
FinalizeOrderWithValidationsUpsert(WithIntent), KickoffOrderCapture, CheckCaptureOrderStatus, CurrentOrder,
RecentOrderInfo, GetOrder, GetOrderFromReceipt, FetchAbandonedOrder, CancelOrder, OrderHistory, CustomerReceiptsSmall,
ShippingRates, ValidateShipping, ValidateDelivery, EstimateDelivery, ValidateFulfillmentTime of com.pos) over
data/orders.json and the customers' state.

An order's totals are worked out from data/menu.json's prices and the chosen options, less its vouchers, plus the
state's sales tax, the delivery fee or the chosen shipping rate and the tip; a reward product comes free for its
crumbs. Capture takes what the order pays from accounts (the customer's cash balance, a gift card's account) and the
crumbs of its rewards, and earns loyalty points; a card can't be charged here, so an order with a card payment
stays unpaid (capture FAILED). A paid order's status moves on with the clock
(PAID, PREPARING, PREPARED, DELIVERED)."""

import datetime
import math
import time

import core
import ops_menu
import ops_products
import ops_stores
from core import GraphQLError, field

KINDS = ("PICKUP", "DELIVERY", "SHIPPING", "CATERING", "CARRY_OUT", "DIGITAL_GIFTCARDS", "CORPORATE_GIFTING")
STATUS_AFTER = (("PREPARING", 120), ("PREPARED", 600), ("DELIVERED", 1800))  # seconds after capture
FEEDBACK_SECONDS = 7 * 24 * 3600  # a survey stays open a week after the order
PAYMENT_ERRORS = {"NO_ACCOUNT_ID", "GIFTCARD_NOT_FOUND", "GIFTCARD_INSUFFICIENT_BALANCE", "GIFTCARD_DEACTIVATED",
                  "INVALID_AMOUNT", "NO_PAYMENT_METHOD", "CAPTURE_FAILED"}


def settings():
    return core.data("orders")


def orders():
    """orderId -> order record (the input as the app sent it, plus what the stand-in worked out); the seeded
    customers' orders (data/customers.json, in the same shape) are among them, the same records as theirs."""
    records = core.state("order_records", {})
    for customer in core.customers().values():
        for record in customer.get("orders") or []:
            records.setdefault(record["orderId"], record)
    return records


def source(source_id):
    """The store and the source type of a source id "<storeId>:<TYPE>"."""
    store_id, _, kind = (source_id or "").rpartition(":")
    store = next((s for s in ops_stores.stores() if s["storeId"] == store_id), None)
    if store is None or kind not in KINDS:
        raise GraphQLError("Unknown source %s." % source_id, code="NOT_FOUND")
    return store, kind


def find(order_or_receipt_id, customer=None):
    found = next((o for o in orders().values() if order_or_receipt_id in (o["orderId"], o["receiptId"])), None)
    if found is None or (customer is not None and found["userId"] != customer["userId"]):
        raise GraphQLError("Unknown order %s." % order_or_receipt_id, code="NOT_FOUND")
    return found


def money(amount, currency="USD"):
    return {"amount": int(amount), "currency": currency}


# ---------------------------------------------------------------- totals

def _product(product_id):
    found = next((p for p in ops_menu.menu()["products"] + core.data("gifting")["products"]
                  if p["productId"] == product_id), None)
    if found is None:
        raise GraphQLError("Unknown product %s." % product_id, code="BAD_USER_INPUT")
    return found


def _lines(record):
    """Each ordered item with its product, the chosen options and its unit price."""
    lines = []
    for item in record["items"]:
        if not item:
            continue
        product = _product(item["productId"])
        unit = product["price"]
        if item.get("customPrice") is not None and "minimumCustomPrice" in product:  # a gift card's chosen amount
            if not product["minimumCustomPrice"] <= item["customPrice"] <= product["maximumCustomPrice"]:
                raise GraphQLError("A %s is %.2f to %.2f." % (product["name"], product["minimumCustomPrice"] / 100.0,
                                                              product["maximumCustomPrice"] / 100.0),
                                   code="BAD_USER_INPUT")
            unit = item["customPrice"]
        modifiers = []
        for chosen in item.get("modifiers") or []:
            modifier = next((m for m in product["modifiers"] if m["modifierId"] == chosen["modifierId"]), None)
            if modifier is None:
                raise GraphQLError("Unknown modifier %s." % chosen["modifierId"], code="BAD_USER_INPUT")
            options = []
            for pick in chosen["options"]:
                option = next((o for o in modifier["options"] if o["optionId"] == pick["modifierOptionId"]), None)
                if option is None:
                    raise GraphQLError("Unknown option %s." % pick["modifierOptionId"], code="BAD_USER_INPUT")
                quantity = pick.get("quantity") or 1
                unit += option.get("price", 0) * quantity
                options.append({"__typename": "OrderLineItemModifierOption", "optionId": option["optionId"],
                                "optionName": option["name"], "quantity": quantity, "image": option.get("image"),
                                "price": option.get("price", 0)})
            modifiers.append({"modifierId": modifier["modifierId"], "modifierName": modifier["name"],
                              "specialType": ops_products.MODIFIER_TYPES.get(modifier.get("specialType"), modifier.get("specialType")),
                              "specialSubtypes": None,
                              "selectedOptions": options})
        lines.append({"product": product, "quantity": item["quantity"], "unit": unit, "modifiers": modifiers})
    return lines


def reward_products(record):
    """(reward product of data/rewards.json, its product) for each reward the order redeems."""
    out = []
    for wanted in record.get("rewardProducts") or []:
        reward = next((r for r in core.data("rewards")["rewardProducts"]
                       if r["rewardProductId"] == wanted["rewardProductId"]), None)
        if reward is None:
            raise GraphQLError("Unknown reward %s." % wanted["rewardProductId"], code="BAD_USER_INPUT")
        out.append((reward, _product(reward["productId"])))
    return out


def voucher_by_id(voucher_id, customer):
    own = next((v for v in customer.get("vouchers", []) if v["voucherId"] == voucher_id), None)
    return own or next((v for v in settings()["vouchers"] if v["voucherId"] == voucher_id), None)


def _voucher_discounts(record, customer, lines, subtotal, errors):
    """(voucher, amount off) for each voucher of the order that applies; an error for each that doesn't."""
    out = []
    now = core.iso()
    for wanted in record.get("vouchers") or []:
        voucher = voucher_by_id(wanted["voucherId"], customer)
        if voucher is None:
            errors.append(("INVALID_VOUCHER", "This voucher is unknown."))
            continue
        if voucher.get("redeemedAt") and voucher.get("redeemedOnOrderId") != record["orderId"]:
            errors.append(("VOUCHER_ALREADY_REDEEMED", "This voucher has been used."))
            continue
        if voucher.get("expiresAt") and voucher["expiresAt"] < now:
            errors.append(("VOUCHER_EXPIRED", "This voucher has expired."))
            continue
        if voucher.get("minSubtotal") and subtotal < voucher["minSubtotal"]:
            errors.append(("VOUCHER_MIN_NOT_MET", "Your bag must come to %.2f for this voucher."
                           % (voucher["minSubtotal"] / 100.0)))
            continue
        if voucher.get("productId"):
            line = next((l for l in lines if l["product"]["productId"] == voucher["productId"] and l["unit"] > 0),
                        None)
            if line is None:
                errors.append(("VOUCHER_REQUIRES_PRODUCT_IN_CART", "Add %s to your bag for this voucher."
                               % _product(voucher["productId"])["name"]))
                continue
            base = line["unit"]
        else:
            base = subtotal
        fixed = voucher.get("amount")
        fixed = fixed.get("amount") if isinstance(fixed, dict) else fixed
        off = fixed if fixed is not None else int(round(base * (voucher.get("rate") or 0)))
        out.append((voucher, min(off, base)))
    return out


def _shipping_rate(record):
    rate_id = ((record["fulfillment"].get("shipping") or {}).get("rateId"))
    rate = next((r for r in settings()["shipping"]["rates"] if r["shippingRateId"] == rate_id), None)
    return rate


def shipping_cost(record, rate):
    boxes = max(1, math.ceil(sum(i["quantity"] for i in record["items"] if i) / settings()["shipping"]["boxSize"]))
    return rate["amountPerBox"] * boxes


def totals(record, customer):
    """The order's totals and the errors that keep it from being placed, from its items and state."""
    store, kind = source(record["sourceId"])
    currency = store["currency"]
    errors = []
    lines = _lines(record)
    if not lines:
        errors.append(("NO_ITEMS_ORDERED", "Your bag is empty."))
    rewards = reward_products(record)
    for reward, product in rewards:  # a reward product comes free, paid in crumbs at capture
        lines.append({"product": product, "quantity": 1, "unit": 0, "modifiers": []})
    cost = sum(r["pointCost"] for r, _ in rewards)
    if cost and record.get("paymentStatus") != "PAID":
        import ops_rewards
        if customer.get("userId") and ops_rewards.points_account(customer)["balance"] < cost:
            errors.append(("INVALID_AMOUNT", "These rewards take %d crumbs; you have %d."
                           % (cost, ops_rewards.points_account(customer)["balance"])))
    gross = sum(l["unit"] * l["quantity"] for l in lines)
    vouchers = _voucher_discounts(record, customer, lines, gross, errors)
    off = min(gross, sum(a for _, a in vouchers))
    saving = record.get("subscriptionDiscount")  # a subscription's: its frequency's rate off (ops_subscriptions.discount)
    off += int(round((gross - off) * saving["rate"])) if saving else 0
    subtotal = gross - off
    percent = settings()["salesTaxPercentage"].get(store["state"], 0.0)
    tax = int(round(subtotal * percent / 100.0))
    tip = (record.get("tip") or {}).get("amount") or 0
    if tip < 0:
        errors.append(("INVALID_TIP", "The tip can't be negative."))
        tip = 0
    fulfillment = record["fulfillment"]
    delivery_fee = shipping_fee = None
    if kind == "DELIVERY":
        delivery_fee = settings()["deliveryFee"]
        if not fulfillment.get("delivery"):
            errors.append(("NO_DELIVERY", "Choose where and when to deliver."))
        elif not fulfillment["delivery"].get("addressId"):
            errors.append(("NO_ADDRESS", "Choose a delivery address."))
    elif kind == "SHIPPING":
        place = next((a for a in customer.get("addresses", [])
                      if a.get("addressId") == (fulfillment.get("shipping") or {}).get("addressId")), None)
        if place is None:
            errors.append(("NO_ADDRESS", "Choose where to ship."))
        elif place.get("isAvailableForShipping") is False:
            errors.append(("INVALID_SHIPPING_ADDRESS", "We can't ship to %s." % place.get("state")))
        rate = _shipping_rate(record)
        if rate is None:
            errors.append(("SHIPPING_RATE_MISSING", "Choose a shipping option."))
        else:
            shipping_fee = shipping_cost(record, rate)
    elif kind in ("PICKUP", "CARRY_OUT", "CATERING") and not (fulfillment.get("pickup") or {}).get("pickupAt"):
        errors.append(("NO_PICKUP_TIME", "Choose a pickup time."))
    total = subtotal + tax + tip + (delivery_fee or 0) + (shipping_fee or 0)
    per_line = {}
    for voucher, amount in vouchers:
        if voucher.get("productId"):
            per_line[voucher["productId"]] = per_line.get(voucher["productId"], 0) + amount
    items, line_items = [], []
    for line in lines:
        price = line["unit"] * line["quantity"]
        with_discounts = max(0, price - per_line.pop(line["product"]["productId"], 0))
        items.append({"__typename": "TotalsLineItem", "price": price, "priceWithDiscounts": with_discounts,
                      "quantity": line["quantity"], "modifiers": line["modifiers"]})
        line_items.append({"productId": line["product"]["productId"], "name": line["product"]["name"],
                           "total": with_discounts, "image": line["product"].get("image"), "price": line["unit"],
                           "priceWithAdjustments": with_discounts, "quantity": line["quantity"],
                           "sentDigitalGiftCards": [], "modifiers": line["modifiers"]})
    return {
        "__typename": "OrderTotals",
        "subtotalWithoutOrderLevelDiscounts": money(gross, currency),
        "discounts": [{"specialType": None, "rate": v.get("rate"), "name": v.get("name") or "Voucher"}
                      for v, _ in vouchers] + ([{"specialType": "SUBSCRIPTION", "rate": saving["rate"],
                                                 "name": saving["name"]}] if saving else []),
        "total": money(total, currency), "subtotal": money(subtotal, currency), "tip": money(tip, currency),
        "deliveryFee": money(delivery_fee, currency) if delivery_fee is not None else None,
        "shippingFee": money(shipping_fee, currency) if shipping_fee is not None else None,
        "items": items, "lineItems": line_items,
        "taxesAndFeesBreakdown": {"items": [{"__typename": "OrderTaxesAndFeesBreakdownItem", "type": "SALES_TAX",
                                             "name": "Sales tax", "percentage": percent,
                                             "amount": money(tax, currency)}]},
        "salesTax": {"amount": money(tax, currency), "percentage": percent},
        "serviceFees": None, "extraReceiptDetails": [],
        "_errors": errors, "_vouchers": vouchers, "_total": total, "_currency": currency,
    }


# ---------------------------------------------------------------- payment

def _accounts_of(customer):
    import ops_customer
    ops_customer.accounts(customer)
    return customer["accounts"]


def account_by_id(account_id, customer):
    """(record holding a balance, kind) for the customer's cash account or a gift card's account."""
    for account in _accounts_of(customer):
        if account["userAccount"]["accountId"] == account_id:
            return account["userAccount"], "cash"
        if account["loyaltyAccount"]["accountId"] == account_id:
            return account["loyaltyAccount"], "points"
    for card in settings()["giftcards"]:
        if card["account"]["accountId"] == account_id:
            return card["account"], "giftcard"
    return None, None


def _payment_methods(record):
    methods = record.get("paymentMethods") or {}
    return [m for kind in ("accounts", "card", "cash", "invoice", "ach", "external") for m in (methods.get(kind) or [])]


def payment_errors(record, customer, total):
    errors = []
    paid_by_accounts = 0
    for method in _payment_methods(record):
        if method["type"] not in ("ACCOUNT", "ACCOUNT_TRANSFER"):
            continue
        if not method.get("accountId"):
            errors.append(("NO_ACCOUNT_ID", "Choose the account to pay from."))
            continue
        account, kind = account_by_id(method["accountId"], customer)
        if account is None or kind == "points":
            errors.append(("GIFTCARD_NOT_FOUND", "This account is unknown."))
        elif account["balance"] < method["amount"]["amount"]:
            errors.append(("GIFTCARD_INSUFFICIENT_BALANCE", "The balance is %.2f." % (account["balance"] / 100.0)))
        paid_by_accounts += method["amount"]["amount"]
    if paid_by_accounts > total:
        errors.append(("INVALID_AMOUNT", "The payments come to more than the order."))
    return errors


# ---------------------------------------------------------------- views

def live_status(record):
    if record["fulfillmentStatus"] in ("PAID", "PREPARING", "PREPARED") and record.get("capturedAt"):
        gone = time.time() - record["capturedAt"]
        for status, after in STATUS_AFTER:
            if gone >= after:
                record["fulfillmentStatus"] = status
        if record["fulfillmentStatus"] == "DELIVERED" and not record.get("completedAt"):
            record["completedAt"] = core.iso(record["capturedAt"] + STATUS_AFTER[-1][1])
    return record["fulfillmentStatus"]


def _address_text(customer, address_id):
    found = next((a for a in customer.get("addresses", []) if a.get("addressId") == address_id), None)
    if found is None:
        return None
    return found.get("formattedAddress") or ", ".join(
        str(found[k]) for k in ("street", "city", "state", "zip") if found.get(k))


def order_view(record):
    """The order as com.pos's ClientOrder fragment selects it."""
    customer = core.customers().get(record["userId"]) or {"userId": record["userId"]}
    store, kind = source(record["sourceId"])
    sums = totals(record, customer)
    status = live_status(record)
    fulfillment = record["fulfillment"]
    pickup = fulfillment.get("pickup")
    delivery = fulfillment.get("delivery")
    shipping = fulfillment.get("shipping")
    loyalty = core.data("customers")["loyalty"]
    cash = _accounts_of(customer)[0] if customer.get("accounts") is not None else None
    return {
        "__typename": "Order",
        "orderId": record["orderId"], "storeId": store["storeId"], "receiptId": record["receiptId"],
        "store": {"stripeRegion": store["stripeRegion"],
                  "stripePublishableKey": core.data("stores")["stripeRegions"].get(store["stripeRegion"], {})
                  .get("publishableKey"),
                  "storeName": store["name"], "storePhone": store["phone"],
                  "storeAddress": "%s, %s, %s %s" % (store["street"], store["city"], store["state"], store["zip"]),
                  "storeLocation": {"latitude": str(store["latitude"]), "longitude": str(store["longitude"])}},
        "paymentStatus": record["paymentStatus"], "captureStatus": record.get("captureStatus"),
        "sourceId": record["sourceId"], "sourceType": kind,
        "completedAt": record.get("completedAt"), "createdAt": record["createdAt"],
        "appliedDiscounts": [],
        "vouchers": [{"voucherId": v["voucherId"],
                      "product": {"name": _product(v["productId"])["name"]} if v.get("productId") else None,
                      "amount": {"amount": a}, "productId": v.get("productId"),
                      "exclusiveProductId": v.get("exclusiveProductId"), "rate": v.get("rate")}
                     for v, a in sums["_vouchers"]],
        "loyaltySummary": {"pointsEarned": record.get("pointsEarned", 0),
                           "centValueForSingleRedemption": loyalty["centValueForSingleRedemption"],
                           "pointQuantityForSingleRedemption": loyalty["pointQuantityForSingleRedemption"],
                           "userAccountBalance": money(cash["userAccount"]["balance"] if cash else 0,
                                                       sums["_currency"]),
                           "loyaltyAccountBalance": cash["loyaltyAccount"]["balance"] if cash else 0},
        "totals": sums,
        "customer": {"__typename": "Customer", "userId": customer["userId"], "name": customer.get("name")},
        "feedbackStatus": record["feedbackStatus"],
        "feedbackQuestions": settings()["feedbackQuestions"] if record["feedbackStatus"] != "NONE" else [],
        "items": [{"__typename": "OrderItem", "zendeLin": i.get("zendeLin"), "quantity": i["quantity"],
                   "customPrice": i.get("customPrice"),
                   "product": {"productId": i["productId"],
                               "productCategoryId": _product(i["productId"]).get("productCategoryId")},
                   "modifiers": [{"__typename": "OrderItemModifier", "modifierId": m["modifierId"],
                                  "options": [{"__typename": "OrderItemModifierOption",
                                               "modifierOptionId": o["modifierOptionId"],
                                               "quantity": o.get("quantity")} for o in m["options"]]}
                                 for m in i.get("modifiers") or []]} for i in record["items"] if i],
        "charges": record.get("charges", []),
        "placeInLine": {"lineNumber": record["placeInLine"]} if status in ("PAID", "PREPARING") else None,
        "source": {"arrivalDescription": "Park in a curbside spot and tap I'm here." if store["curbsideEnabled"]
                   else None, "businessHours": {"timezone": store["timezone"]}},
        "fulfillmentStatus": status,
        "fulfillment": {
            "status": status,
            "pickup": dict(pickup, customerArrived=record.get("customerArrived", False),
                           customerArrivedDescription=record.get("arrivedDescription")
                           or pickup.get("customerArrivedDescription")) if pickup else None,
            "delivery": {"name": delivery.get("name"),
                         "address": {"formattedAddress": _address_text(customer, delivery.get("addressId"))},
                         "deliveryWindowStart": delivery["deliveryWindowStart"],
                         "deliveryWindowEnd": delivery["deliveryWindowEnd"]} if delivery else None,
            "shipping": {"name": shipping.get("name"),
                         "address": {"formattedAddress": _address_text(customer, shipping.get("addressId"))},
                         "trackingNumber": record.get("trackingNumber"), "shippmentOrderId": None,
                         "shipmentTransactionId": None, "trackingUrlProvider": None} if shipping else None,
            "terminal": None},
        "feedbackStatusV2": lambda feedbackType, feedbackVersion=None: feedback_status(record, feedbackType),
        "feedbackQuestionsV2": lambda feedbackType, feedbackVersion=None, includeDynamicData=None:
            feedback_plan(record, feedbackType),
        "isCancellable": status in ("PENDING", "PAID"),
        "subscriptionId": record.get("subscriptionId"),
        "orderSubscriptionMetadata": record.get("orderSubscriptionMetadata"),
        "rewardProducts": [{"__typename": "OrderRewardProduct", "image": p.get("image") or "", "name": p["name"],
                            "pointCostAtTimeOfOrder": r["pointCost"], "productId": p["productId"],
                            "rewardProductId": r["rewardProductId"]} for r, p in reward_products(record)],
        "upsell": None, "isCatering": bool(record.get("isCatering")) or kind == "CATERING",
    }


def feedback_questions(kind):
    """The survey of a feedback type: data/orders.json's questions right after the order is received, none later."""
    return settings()["feedbackQuestions"] if kind == "RIGHT_AFTER_RECEPTION" else []


def feedback_status(record, kind):
    if record["paymentStatus"] != "PAID" or not feedback_questions(kind):
        return "NONE"
    if record.get("capturedAt") and time.time() - record["capturedAt"] > FEEDBACK_SECONDS:
        return record.get("feedbackByType", {}).get(kind) or "EXPIRED"
    return record.get("feedbackByType", {}).get(kind, "INCOMPLETE")


def feedback_plan(record, kind):
    questions = feedback_questions(kind) if feedback_status(record, kind) != "NONE" else []
    items = [dict(q, __typename="OrderFeedbackQuestion", moreDetailQuestionIds=[], skippable=q["type"] == "TEXT",
                  randomizeResponseOrder=False, possibleResponses=None, additionalPossibleResponses=[],
                  exclusiveTiming=None) for q in questions]
    return {"hasQuestions": bool(items), "crumbRewardValue": sum(q["crumbValue"] or 0 for q in questions),
            "requiredQuestions": items, "moreDetailQuestions": []}


def _errors(pairs):
    return [{"type": t, "humanMessage": m} for t, m in pairs]


# ---------------------------------------------------------------- upsert and capture

@field("mutation", "customer", "upsertOrder")
def upsert_order(ctx, input):
    customer = ctx.customer()
    store, kind = source(input["sourceId"])
    record = find(input["orderId"], customer) if input.get("orderId") else None
    if record is not None and record["paymentStatus"] == "PAID":
        return {"order": order_view(record), "errors": _errors([("DISALLOWED_ORDER_UPDATE", "This order is paid.")]),
                "errorsV2": lambda categories=None: _errors([("DISALLOWED_ORDER_UPDATE", "This order is paid.")]),
                "paymentIntentForOrder": lambda input: None}
    if record is None:
        order_id = core.new_id("order")
        record = {"orderId": order_id, "receiptId": "rc-" + order_id.split("-", 1)[1], "userId": customer["userId"],
                  "createdAt": core.iso(), "paymentStatus": "PENDING", "captureStatus": None,
                  "fulfillmentStatus": "PENDING", "feedbackStatus": "NONE", "charges": []}
        orders()[order_id] = record
        customer.setdefault("orders", []).append(record)  # the same record as orders()[order_id]
    for key in ("sourceId", "items", "fulfillment", "vouchers", "rewardProducts", "tip", "notes", "paymentMethods",
                "isCatering", "orderSubscriptionMetadata", "origin"):
        if key in input:
            record[key] = input[key]
    record.setdefault("vouchers", [])
    sums = totals(record, customer)
    pairs = sums["_errors"] + payment_errors(record, customer, sums["_total"])
    if store.get("cateringMaximumVolumePerDay") and record.get("isCatering"):
        count = sum(i["quantity"] for i in record["items"] if i)
        if count > store["cateringMaximumVolumePerDay"]:
            pairs.append(("CATERING_ORDER_OVER_MAX", "%s takes at most %d items a day for catering."
                          % (store["name"], store["cateringMaximumVolumePerDay"])))
    record["errors"] = pairs

    def errors_v2(categories=None):
        cats = set(categories or ["ALL"])
        return _errors([p for p in pairs if "ALL" in cats
                        or ("PAYMENT" in cats and p[0] in PAYMENT_ERRORS)
                        or ("ORDER" in cats and p[0] not in PAYMENT_ERRORS)])

    def payment_intent(input):
        others = sum(m["amount"]["amount"] for m in input.get("nonCardPaymentMethods") or [])
        amount = max(0, sums["_total"] - others)
        intent = record.setdefault("paymentIntent", {"paymentIntentId": "pi_" + core.new_id("sb").split("-")[1]})
        intent.update(amount=amount, clientSecret=intent["paymentIntentId"] + "_secret_standin")
        return dict(intent, __typename="OrderPaymentIntent")

    return {"order": order_view(record), "errors": _errors(pairs), "errorsV2": errors_v2,
            "paymentIntentForOrder": payment_intent}


def capture(record, customer):
    """Takes the order's account payments and marks it paid; a card or an unmet total leaves it unpaid."""
    if record["paymentStatus"] == "PAID":
        return []
    sums = totals(record, customer)
    problems = sums["_errors"] + payment_errors(record, customer, sums["_total"])
    if problems:
        record["captureStatus"] = "FAILED"
        return problems
    methods = _payment_methods(record)
    by_accounts = sum(m["amount"]["amount"] for m in methods if m["type"] in ("ACCOUNT", "ACCOUNT_TRANSFER"))
    if by_accounts < sums["_total"]:
        record["captureStatus"] = "FAILED"
        if any(m["type"] == "CARD" for m in methods) or record.get("paymentIntent"):
            return [("CAPTURE_FAILED", "The stand-in charges no cards: the card payment stays unpaid.")]
        return [("NO_PAYMENT_METHOD", "Choose how to pay the rest of %.2f." % ((sums["_total"] - by_accounts) / 100.0))]
    charges = []
    import ops_rewards
    store = source(record["sourceId"])[0]
    for method in methods:
        account, kind = account_by_id(method["accountId"], customer)
        account["balance"] -= method["amount"]["amount"]
        charge_id = core.new_id("ch")
        charges.append({"chargeId": charge_id, "total": {"amount": method["amount"]["amount"]},
                        "paymentMethod": {"type": "ACCOUNT", "card": None, "cash": None,
                                          "account": {"accountId": method["accountId"]}}})
        if kind == "cash":
            ops_rewards.transact(customer, method["accountId"], -method["amount"]["amount"], sums["_currency"],
                                 chargeId=charge_id, orderId=record["orderId"], storeId=store["storeId"])
    for voucher, _ in sums["_vouchers"]:
        if voucher in customer.get("vouchers", []):
            voucher.update(redeemedAt=core.iso(), redeemedOnOrderId=record["orderId"])
    cost = sum(r["pointCost"] for r, _ in reward_products(record))
    if cost:
        ops_rewards.add_points(customer, -cost, "rewards on order %s" % record["orderId"], earned=False,
                               orderId=record["orderId"])
        record["pointsSpent"] = cost
    points = sums["_total"] // 100 * ops_rewards.tier_of(customer)["pointsPerDollarSpent"]
    ops_rewards.add_points(customer, points, "order %s" % record["orderId"], orderId=record["orderId"],
                           storeId=store["storeId"])
    same_store = [o for o in orders().values() if o["sourceId"].split(":")[0] == record["sourceId"].split(":")[0]
                  and o.get("capturedAt") and o["fulfillmentStatus"] in ("PAID", "PREPARING")]
    record.update(charges=charges, paymentStatus="PAID", captureStatus="CAPTURED", fulfillmentStatus="PAID",
                  capturedAt=time.time(), pointsEarned=points, feedbackStatus="INCOMPLETE",
                  placeInLine=len(same_store) + 1)
    customer["quickOrderDeets"] = quick_order(record, customer, sums)
    import ops_gifting
    ops_gifting.deliver(record, customer)
    core.log("order %s paid, %d points earned" % (record["orderId"], points))
    return []


def quick_order(record, customer, sums):
    """The one-tap reorder of the home screen (ops_menu's quickOrderDeets): the first product of the last paid
    order, with its options, place and time."""
    store, kind = source(record["sourceId"])
    first = next((i for i in record["items"] if i and "minimumCustomPrice" not in _product(i["productId"])), None)
    if first is None:
        return customer.get("quickOrderDeets")
    product = _product(first["productId"])
    index = [i for i in record["items"] if i].index(first)
    line = sums["items"][index]
    fulfillment = record["fulfillment"]
    delivery = fulfillment.get("delivery")
    when = (fulfillment.get("pickup") or {}).get("pickupAt") or (delivery or {}).get("deliveryWindowStart")
    return {
        "__typename": "QuickOrderDeets", "type": "LAST_ORDER", "pickupOrDeliveryTime": when,
        "modifiers": [{"modifierId": m["modifierId"], "options": [
            {"__typename": "QuickOrderDeetsModifierOption", "image": o["image"], "name": o["optionName"],
             "optionId": o["optionId"], "quantity": o["quantity"]} for o in m["selectedOptions"]]}
            for m in line["modifiers"]],
        "deliveryAddress": {"name": delivery.get("name"), "addressId": delivery["addressId"],
                            "formattedAddress": _address_text(customer, delivery["addressId"])}
        if delivery and delivery.get("addressId") else None,
        "price": dict(money(line["price"], sums["_currency"]), __typename="Money"),
        "priceWithDiscounts": dict(money(line["priceWithDiscounts"], sums["_currency"]), __typename="Money"),
        "product": {"__typename": "Product", "productId": product["productId"],
                    "productCategoryId": product.get("productCategoryId"), "name": product["name"],
                    "modifiers": [{"specialSubtypes": None,
                                   "specialType": ops_products.MODIFIER_TYPES.get(m.get("specialType"), m.get("specialType"))}
                                  for m in product["modifiers"]], "boxImages": []},
        "source": {"__typename": "Source", "sourceId": record["sourceId"], "storeId": store["storeId"], "type": kind},
        "store": {"storeId": store["storeId"], "detail": {"name": store["name"]}},
    }


@field("mutation", "customer", "kickoffCapture")
def kickoff_capture(ctx, orderId):
    customer = ctx.customer()
    record = find(orderId, customer)
    problems = capture(record, customer)
    return {"captureStatus": record["captureStatus"], "errors": _errors(problems)}


@field("query", "customer", "myMostRecentOrder")
def my_most_recent_order(ctx):
    mine = ctx.customer().get("orders") or []
    return order_view(mine[-1]) if mine else None


@field("query", "customer", "recentOrderInfo")
def recent_order_info(ctx):
    """The latest unfinished order and the latest one whose survey is still open (as views of the orders' records,
    in place of the customer query's own answer, which holds the records as they are)."""
    mine = ctx.customer().get("orders") or []
    open_orders = [o for o in mine if o["paymentStatus"] == "PAID" and live_status(o) not in ("DELIVERED", "CANCELLED")]
    to_rate = [o for o in mine if o["paymentStatus"] == "PAID" and o["feedbackStatus"] in ("INCOMPLETE",
                                                                                        "PARTIALLY_COMPLETE")]
    return {"unfulfilled": order_view(open_orders[-1]) if open_orders else None,
            "needsFeedback": order_view(to_rate[-1]) if to_rate else None}


@field("query", "public", "retrieveOrder")
def retrieve_order(ctx, orderId):
    return order_view(find(orderId))


@field("mutation", "customer", "cancelOrder")
def cancel_order(ctx, input):
    customer = ctx.customer()
    record = find(input["orderId"], customer)
    status = live_status(record)
    if status not in ("PENDING", "PAID"):
        return {"wasCancelled": False, "notCancelledReason": "The store has started on this order."}
    import ops_rewards
    for charge in record.get("charges", []):  # money back to where it came from
        account_id = charge["paymentMethod"]["account"]["accountId"]
        account, kind = account_by_id(account_id, customer)
        if account is not None:
            account["balance"] += charge["total"]["amount"]
            if kind == "cash":
                ops_rewards.transact(customer, account_id, charge["total"]["amount"], "USD",
                                     chargeId=charge["chargeId"], orderId=record["orderId"])
    if record.get("pointsSpent"):
        ops_rewards.add_points(customer, record["pointsSpent"], "rewards of cancelled order %s" % record["orderId"],
                               earned=False, orderId=record["orderId"])
    if record.get("pointsEarned"):
        ops_rewards.add_points(customer, -record["pointsEarned"], "order %s cancelled" % record["orderId"],
                               orderId=record["orderId"])
    record.update(fulfillmentStatus="CANCELLED", feedbackStatus="NONE", pointsEarned=0, pointsSpent=0)
    return {"wasCancelled": True, "notCancelledReason": None}


# ---------------------------------------------------------------- history

def receipt_row(record):
    store, kind = source(record["sourceId"])
    customer = core.customers().get(record["userId"], {})
    return {"receiptId": record["receiptId"], "orderId": record["orderId"], "createdAt": record["createdAt"],
            "currency": store["currency"], "name": store["name"], "sourceType": kind,
            "total": totals(record, customer)["_total"]}


def _paid_orders(customer):
    return [o for o in reversed(customer.get("orders") or []) if o["paymentStatus"] == "PAID"]


@field("query", "customer", "customerReceipts")
def customer_receipts(ctx):
    return [receipt_row(o) for o in _paid_orders(ctx.customer())]


@field("query", "customer", "customerReceiptsPaginated")
def customer_receipts_paginated(ctx, limit, cursor=None):
    rows = [receipt_row(o) for o in _paid_orders(ctx.customer())]
    start = int(cursor) if cursor and cursor.isdigit() else 0
    page = rows[start:start + max(0, limit)]
    return {"receipts": page, "cursor": str(start + limit) if start + limit < len(rows) else None}


# ---------------------------------------------------------------- shipping, delivery, fulfillment time

@field("query", "public", "shippingRates")
def shipping_rates(ctx, orderId):
    record = find(orderId)
    currency = source(record["sourceId"])[0]["currency"]
    return [{"shippingRateId": r["shippingRateId"], "carrier": r["carrier"], "carrierService": r["carrierService"],
             "estimatedDays": r["estimatedDays"], "rate": money(shipping_cost(record, r), currency)}
            for r in settings()["shipping"]["rates"]]


@field("query", "public", "shippingEstimate")
def shipping_estimate(ctx, orderId):
    """The next shipping day and the delivery day of the order's chosen rate (of the slowest when none yet)."""
    record = find(orderId)
    rate = _shipping_rate(record) or max(settings()["shipping"]["rates"], key=lambda r: r["estimatedDays"])
    day = datetime.date.today() + datetime.timedelta(days=1)
    while ops_stores.DAYS[day.weekday()] not in settings()["shipping"]["shipsOn"]:
        day += datetime.timedelta(days=1)
    arrives, left = day, rate["estimatedDays"]
    while left:
        arrives += datetime.timedelta(days=1)
        if arrives.weekday() < 5:
            left -= 1
    return {"ships": day.isoformat(), "delivers": arrives.isoformat()}


@field("query", "customer", "validateShippingAddress")
def validate_shipping_address(ctx, addressId):
    place = ops_stores.address_of(ctx, addressId)
    return bool(place.get("isAvailableForShipping", place.get("postalCode")))


def delivery_check(ctx, store_id, address_id=None, address=None, at=None):
    """(DeliveryAddressValidationResult, delivery time): an address within the store's delivery radius, at a time
    the store is open."""
    store = ops_stores.by_id(store_id)
    place = ops_stores.address_of(ctx, address_id) if address_id else (address or {})
    if place.get("latitude") in (None, "") or place.get("longitude") in (None, ""):
        return "INVALID", None
    if "DELIVERY" not in ops_stores.sources(store):
        return "OUT_OF_BOUNDARIES", None
    miles = ops_stores.distance_miles(float(place["latitude"]), float(place["longitude"]),
                                      store["latitude"], store["longitude"])
    if miles > store.get("deliveryRadiusMiles", 0):
        return "OUT_OF_BOUNDARIES", None
    when = _parse(at) if at else datetime.datetime.now(datetime.timezone.utc)
    if at and not ops_stores.is_open(store, when):
        return "INVALID_DELIVERY_TIME", None
    arrives = when + datetime.timedelta(minutes=20 + int(miles * 5))
    return "VALID", arrives.strftime("%Y-%m-%dT%H:%M:%S.000Z")


def _parse(text):
    text = text.replace("Z", "+00:00")
    moment = datetime.datetime.fromisoformat(text)
    return moment if moment.tzinfo else moment.replace(tzinfo=datetime.timezone.utc)


@field("query", "public", "estimateDeliveryAddress")
def estimate_delivery_address(ctx, input):
    validation, arrives = delivery_check(ctx, input["storeId"], input.get("addressId"), input.get("addressInput"),
                                         input.get("deliveryTime"))
    return {"validation": validation, "deliveryTime": arrives}


@field("query", "public", "validateFulfillmentTime")
def validate_fulfillment_time(ctx, input):
    """Whether the store can make `proposedOrderAmount` items at `pickupTime`: the store's daily catering volume
    caps a day; a closed time moves to the next opening (the same day, later this week or next week)."""
    store = ops_stores.by_id(input["storeId"])
    try:
        wanted = _parse(input["pickupTime"])
    except ValueError:
        return {"__typename": "ValidateFulfillmentTimeResult", "adjustedFullfillmentTime": None,
                "type": "INVALID_INPUT"}
    cap = store.get("cateringMaximumVolumePerDay")
    if cap and input["proposedOrderAmount"] > cap:
        return {"__typename": "ValidateFulfillmentTimeResult", "adjustedFullfillmentTime": None,
                "type": "OVER_MAXIMUM_FOR_DAY"}
    if ops_stores.is_open(store, wanted):
        return {"__typename": "ValidateFulfillmentTimeResult", "adjustedFullfillmentTime": input["pickupTime"],
                "type": "NO_ADJUSTMENT"}
    stamp = wanted.strftime("%Y-%m-%dT%H:%M:%SZ")
    nxt = next((o["open"] for o in ops_stores.openings(store, 14, wanted) if o["open"] > stamp), None)
    if nxt is None:
        return {"__typename": "ValidateFulfillmentTimeResult", "adjustedFullfillmentTime": None,
                "type": "INVALID_INPUT"}
    moved = _parse(nxt)
    kind = ("SAME_DAY" if moved.date() == wanted.date() else
            "NEW_DAY_SAME_WEEK" if moved.isocalendar()[1] == wanted.isocalendar()[1] else "NEW_DAY_NEXT_WEEK")
    return {"__typename": "ValidateFulfillmentTimeResult", "adjustedFullfillmentTime": nxt, "type": kind}


@field("query", "customer", "validateDeliveryAddress")
def validate_delivery_address(ctx, input):
    return delivery_check(ctx, input["storeId"], input["addressId"], at=input.get("deliveryTime"))[0]
