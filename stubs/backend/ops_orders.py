"""Backend stand-in, the orders after checkout: the receipt and live status, the order history, cancelling, "I'm here"
for curbside pickup and the feedback survey (GetOrder, GetOrderFromReceipt, GetFormattedOrderReceipt, CustomerArrived
of com.pos `public`; OrderHistory, CustomerReceiptsSmall, CancelOrder, SubmitOrderFeedback of com.pos `customer`) over
the customers' orders in data/customers.json. An order is kept in the shape of the ClientOrder fragment (what the
checkout stores); its feedback statuses, plans and formatted receipt are worked out from it and the answers given."""

import core
from core import GraphQLError, field

SURVEYS = ("RIGHT_AFTER_RECEPTION", "AFTER_EATING")
OPEN = ("PENDING", "PAID", "PREPARING", "PREPARED")


def _orders():
    for customer in core.customers().values():
        for order in customer.get("orders", []):
            yield customer, order


def find(order_or_receipt_id):
    """(customer, order) of an order id or receipt id; NOT_FOUND else."""
    for customer, order in _orders():
        if order_or_receipt_id in (order.get("orderId"), order.get("receiptId")):
            return customer, order
    raise GraphQLError("Unknown order %s." % order_or_receipt_id, code="NOT_FOUND")


def own(ctx, order_id):
    """An order of the signed-in customer."""
    customer, order = find(order_id)
    if customer is not ctx.customer():
        raise GraphQLError("The order %s is not this customer's." % order_id, code="FORBIDDEN")
    return customer, order


def _questions(order, survey):
    return [q for q in order.get("feedbackQuestions") or [] if (q.get("surveyType") or SURVEYS[0]) == survey]


def feedback_status(order, survey=None):
    """NONE without questions or before the order is handed over; else by how many of them are answered."""
    questions = _questions(order, survey) if survey else order.get("feedbackQuestions") or []
    if not questions or order.get("fulfillmentStatus") != "DELIVERED":
        return "NONE"
    answered = order.get("feedbackAnswers", {})
    done = sum(1 for q in questions if q["questionId"] in answered)
    return "COMPLETE" if done == len(questions) else "PARTIALLY_COMPLETE" if done else "INCOMPLETE"


def client_order(customer, order):
    """The ClientOrder fragment of a stored order, with what is worked out from it."""
    view = dict(order, __typename="Order")
    view["feedbackStatus"] = feedback_status(order)
    view["isCancellable"] = order.get("fulfillmentStatus") in ("PENDING", "PAID")
    view["customer"] = {"__typename": "Customer", "userId": customer["userId"], "name": customer.get("name")}
    view["feedbackStatusV2"] = lambda feedbackType, feedbackVersion=None: feedback_status(order, feedbackType)
    view["feedbackQuestionsV2"] = lambda feedbackType, feedbackVersion=None, includeDynamicData=None: {
        "hasQuestions": bool(_questions(order, feedbackType)),
        "crumbRewardValue": sum(q.get("crumbValue") or 0 for q in _questions(order, feedbackType))}
    return view


def _totals(order):
    return ((order.get("totals") or {}).get("orderTotalFragment") or order.get("totals") or {})


def formatted_receipt(customer, order):
    """The FormattedReceipt fragment of a stored order: its store, lines, totals, payment, when and where."""
    store = order["store"]
    known = next((s for s in core.data("stores")["stores"] if s["storeId"] == order.get("storeId")), {})
    totals = _totals(order)
    currency = (totals.get("total") or {}).get("currency") or known.get("currency") or "USD"
    pickup = (order.get("fulfillment") or {}).get("pickup") or {}
    when = pickup.get("pickupAt") or order.get("createdAt")
    timezone = known.get("timezone") or "UTC"
    source = order.get("sourceType")
    return {
        "__typename": "FormattedOrderReceipt", "createdAt": order["createdAt"], "currency": currency,
        "orderId": order["orderId"], "isCancellable": order.get("fulfillmentStatus") in ("PENDING", "PAID"),
        "placeInLine": (order.get("placeInLine") or {}).get("lineNumber"),
        "deliveryInfo": None,
        "pickupInfo": {"pickupAt": pickup.get("pickupAt"),
                       "storeArrivalDescription": (order.get("source") or {}).get("arrivalDescription"),
                       "customerArrived": bool(pickup.get("customerArrived")),
                       "customerArrivedAt": pickup.get("customerArrivedAt"),
                       "customerArrivedDescription": pickup.get("customerArrivedDescription")}
        if source in ("PICKUP", "CARRY_OUT") else None,
        "fulfillmentStatus": order["fulfillmentStatus"],
        "lineItems": [{"__typename": "FormattedOrderReceiptLineItem", "name": line["name"], "image": line.get("image"),
                       "amount": line["total"], "quantity": line["quantity"], "modifiers": [], "tags": [],
                       "boxImages": []} for line in totals.get("lineItems", [])],
        "paymentMethods": [{"type": (charge.get("paymentMethod") or {}).get("type") or "CARD",
                            "title": ((charge.get("paymentMethod") or {}).get("card") or {}).get("last4") or "Card",
                            "amount": (charge.get("total") or {}).get("amount")} for charge in order.get("charges") or []],
        "paymentStatus": order["paymentStatus"], "receiptId": order["receiptId"],
        "source": {"type": source},
        "store": {"phoneNumber": store.get("storePhone"), "name": store["storeName"], "address": store["storeAddress"],
                  "latitude": (store.get("storeLocation") or {}).get("latitude") or str(known.get("latitude", "")),
                  "longitude": (store.get("storeLocation") or {}).get("longitude") or str(known.get("longitude", "")),
                  "timezone": timezone},
        "subtotalLineItems": [{"title": "Subtotal", "amount": (totals.get("subtotal") or {}).get("amount"),
                               "description": None}],
        "total": {"amount": (totals.get("total") or {}).get("amount", 0)},
        "when": {"date": when, "formattingTimezone": timezone, "title": "Pickup" if pickup else "Ordered",
                 "subtitle": when, "isPreorder": False},
        "where": {"address": store["storeAddress"], "title": store["storeName"], "subtitle": None},
        "giftingDetails": [],
        "feedbackInfo": {"feedbackExpirationDate": None, "feedbackType": SURVEYS[0],
                         "feedbackStatus": feedback_status(order, SURVEYS[0]),
                         "feedbackRewardValue": sum(q.get("crumbValue") or 0 for q in _questions(order, SURVEYS[0]))},
        "notes": order.get("notes"),
    }


def recent_orders(customer):
    """The customer's latest open order, and the latest handed-over one whose first survey waits for answers."""
    orders = customer.get("orders", [])
    open_orders = [o for o in orders if o.get("fulfillmentStatus") in OPEN]
    to_rate = [o for o in orders if feedback_status(o, SURVEYS[0]) in ("INCOMPLETE", "PARTIALLY_COMPLETE")]
    return {"unfulfilled": client_order(customer, open_orders[-1]) if open_orders else None,
            "needsFeedback": client_order(customer, to_rate[-1]) if to_rate else None}


def _receipt_row(order):
    total = _totals(order).get("total") or {}
    return {"createdAt": order["createdAt"], "currency": total.get("currency"), "name": order["store"]["storeName"],
            "orderId": order["orderId"], "receiptId": order["receiptId"], "sourceType": order.get("sourceType"),
            "total": total.get("amount")}


@field("query", "public", "retrieveOrder")
def retrieve_order(ctx, orderId):
    return client_order(*find(orderId))


@field("query", "public", "order")
def order_for_receipt(ctx, orderOrReceiptId):
    return client_order(*find(orderOrReceiptId))


@field("query", "public", "formattedOrderReceipt")
def formatted_order_receipt(ctx, orderOrReceiptId):
    return formatted_receipt(*find(orderOrReceiptId))


@field("query", "customer", "customerReceipts")
def customer_receipts(ctx):
    return [_receipt_row(o) for o in reversed(ctx.customer().get("orders", []))]


@field("query", "customer", "customerReceiptsPaginated")
def customer_receipts_paginated(ctx, limit, cursor=None):
    """Newest first, `limit` a page; the cursor is the position of the next page."""
    rows = customer_receipts(ctx)
    start = int(cursor) if cursor else 0
    end = start + max(limit, 0)
    return {"receipts": rows[start:end], "cursor": str(end) if end < len(rows) else None}


@field("mutation", "customer", "cancelOrder")
def cancel_order(ctx, input):
    customer, order = own(ctx, input["orderId"])
    if order.get("fulfillmentStatus") not in ("PENDING", "PAID"):
        return {"wasCancelled": False, "notCancelledReason": "The store has started making this order."}
    order["fulfillmentStatus"] = "CANCELLED"
    core.log("order %s cancelled" % order["orderId"])
    return {"wasCancelled": True, "notCancelledReason": None}


@field("mutation", "public", "customerArrivedForPickup")
def customer_arrived(ctx, input):
    customer, order = find(input["orderId"])
    if order.get("sourceType") not in ("PICKUP", "CARRY_OUT") or order.get("fulfillmentStatus") not in OPEN:
        raise GraphQLError("The order %s is not waiting for pickup." % input["orderId"], code="BAD_USER_INPUT")
    pickup = order.setdefault("fulfillment", {}).setdefault("pickup", {})
    pickup["customerArrived"] = True
    pickup["customerArrivedAt"] = core.iso()
    if input.get("latitude") and input.get("longitude"):
        pickup["customerArrivedDescription"] = "%s,%s" % (input["latitude"], input["longitude"])
    return {"formattedReceipt": formatted_receipt(customer, order)}


@field("mutation", "customer", "submitOrderFeedback")
def submit_order_feedback(ctx, input):
    """Keeps the answers; a survey completed for the first time earns its questions' crumbs on the loyalty account."""
    customer, order = own(ctx, input["orderId"])
    known = {q["questionId"] for q in order.get("feedbackQuestions") or []}
    answers = order.setdefault("feedbackAnswers", {})
    before = feedback_status(order)
    for response in input.get("responses") or []:
        if response["questionId"] not in known:
            raise GraphQLError("Unknown question %s." % response["questionId"], code="BAD_USER_INPUT")
        answers[response["questionId"]] = response
    status = feedback_status(order)
    if status == "COMPLETE" and before != "COMPLETE":
        crumbs = sum(q.get("crumbValue") or 0 for q in order.get("feedbackQuestions") or [])
        for account in customer.get("accounts", [])[:1]:
            account["loyaltyAccount"]["balance"] += crumbs
    return {"orderId": order["orderId"], "feedbackStatus": status, "surveyComplete": status == "COMPLETE"}
