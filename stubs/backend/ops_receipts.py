"""Backend stand-in, the receipt, live status and the survey after an order (GetFormattedOrderReceipt, CustomerArrived,
CustomerUpdatePickup, CustomerLocationUpdate, RetrieveOrderForFeedback, SubmitOrderFeedback of com.pos; DeliveryStatus
of com.backend), worked out from the order records of ops_orders: the receipt's lines, totals and payments, the place
in line, "I'm here" at curbside (or a location near the store), a delivery's state, and the survey's answers, which
earn the questions' crumbs (loyalty points) once the survey is complete."""

import datetime
import zoneinfo

import core
import ops_orders
import ops_rewards
import ops_stores
from core import GraphQLError, field, query

ARRIVED_MILES = 0.1
TITLES = {"PENDING": "Waiting for payment", "PAID": "Order received", "PREPARING": "Baking your order",
          "PREPARED": "Ready", "DELIVERED": "Enjoy!", "CANCELLED": "Cancelled"}


def _when(record, store):
    tz = zoneinfo.ZoneInfo(store["timezone"])
    fulfillment = record["fulfillment"]
    at = ((fulfillment.get("pickup") or {}).get("pickupAt")
          or (fulfillment.get("delivery") or {}).get("deliveryWindowStart") or record["createdAt"])
    local = ops_orders._parse(at).astimezone(tz)
    return {"date": at, "formattingTimezone": store["timezone"], "title": local.strftime("%A, %B %d"),
            "subtitle": local.strftime("%I:%M %p").lstrip("0"),
            "isPreorder": local.date() > datetime.datetime.now(tz).date()}


def _recipient_point(customer, delivery):
    """The delivery address's coordinates as the receipts carry them (text), from the customer's saved address."""
    place = next((a for a in customer.get("addresses", []) if a.get("addressId") == delivery.get("addressId")), {})
    return {"recipientLatitude": str(place["latitude"]) if place.get("latitude") is not None else None,
            "recipientLongitude": str(place["longitude"]) if place.get("longitude") is not None else None}


def receipt_view(record):
    """The order as com.pos's FormattedReceipt fragment selects it."""
    customer = core.customers().get(record["userId"]) or {"userId": record["userId"]}
    store, kind = ops_orders.source(record["sourceId"])
    order = ops_orders.order_view(record)
    sums = order["totals"]
    status = order["fulfillmentStatus"]
    pickup = record["fulfillment"].get("pickup")
    delivery = record["fulfillment"].get("delivery")
    recipient_address = order["fulfillment"]["delivery"]["address"]["formattedAddress"] if delivery else None
    lines = []
    for line in sums["lineItems"]:
        lines.append({"__typename": "FormattedOrderReceiptLineItem", "name": line["name"], "image": line["image"],
                      "amount": line["total"], "quantity": line["quantity"],
                      "discountedAmount": None if line["total"] == line["price"] * line["quantity"] else {
                          "amount": line["price"] * line["quantity"] - line["total"], "fixedAmount": None,
                          "rewardPointCost": None, "percentage": None},
                      "modifiers": [{"name": m["modifierName"] or "", "options": [
                          {"name": o["optionName"], "amount": o["price"], "quantity": o["quantity"],
                           "upcharge": o["price"]} for o in m["selectedOptions"]]} for m in line["modifiers"]],
                      "tags": [], "boxImages": []})
    subtotal_lines = [{"title": "Subtotal", "amount": sums["subtotal"]["amount"], "description": None}]
    for discount, (voucher, amount) in zip(sums["discounts"], sums["_vouchers"]):
        subtotal_lines.append({"title": discount["name"], "amount": -amount, "description": voucher.get("code")})
    for title, key in (("Delivery fee", "deliveryFee"), ("Shipping", "shippingFee"), ("Tip", "tip")):
        if sums.get(key) and sums[key]["amount"]:
            subtotal_lines.append({"title": title, "amount": sums[key]["amount"], "description": None})
    subtotal_lines.append({"title": "Tax", "amount": sums["salesTax"]["amount"]["amount"], "description": None})
    payments = [{"type": "ACCOUNT", "title": "Gift card" if "gc" in c["paymentMethod"]["account"]["accountId"]
                 else "Cash balance", "amount": c["total"]["amount"]} for c in record.get("charges", [])]
    questions = ops_orders.feedback_plan(record, "RIGHT_AFTER_RECEPTION")
    captured = record.get("capturedAt")
    return {
        "__typename": "FormattedOrderReceipt",
        "createdAt": record["createdAt"], "currency": store["currency"], "orderId": record["orderId"],
        "receiptId": record["receiptId"], "isCancellable": bool(order["isCancellable"]),
        "placeInLine": (order["placeInLine"] or {}).get("lineNumber"),
        "deliveryInfo": {"completedAt": record.get("completedAt"), "driverImage": None, "driverLatitude": None,
                         "driverLongitude": None, "driverName": None, "driverPhoneNumber": None,
                         "estimatedDeliveryTime": delivery["deliveryWindowEnd"], "estimatedPickupTime": None,
                         "pickupAddress": order["store"]["storeAddress"], "pickupLatitude": str(store["latitude"]),
                         "pickupLocationName": store["name"], "pickupLongitude": str(store["longitude"]),
                         "providerStatus": None, "providerType": None,
                         "providerDeliveryImageVerificationUrl": None,
                         "recipientAddress": recipient_address,
                         **_recipient_point(customer, delivery),
                         "recipientName": delivery.get("name") or customer.get("name"),
                         "recipientDeliveryInstructions": record.get("notes"), "driverVehicle": None}
        if delivery else None,
        "pickupInfo": {"pickupAt": pickup["pickupAt"], "storeArrivalDescription": order["source"]["arrivalDescription"],
                       "customerArrived": bool(record.get("customerArrived")),
                       "customerArrivedAt": record.get("customerArrivedAt"),
                       "customerArrivedDescription": record.get("arrivedDescription")
                       or pickup.get("customerArrivedDescription"),
                       "customerArrivedCarType": record.get("carType") or pickup.get("customerArrivedCarType"),
                       "customerArrivedCarColorHex": record.get("carColorHex")
                       or pickup.get("customerArrivedCarColorHex"),
                       "customerArrivedCarMake": record.get("carMake") or pickup.get("customerArrivedCarMake")}
        if pickup else None,
        "fulfillmentStatus": status,
        "infos": [{"name": TITLES.get(status, status), "description": None, "icon": None}],
        "lineItems": lines, "refundInfo": None, "paymentMethods": payments, "paymentStatus": record["paymentStatus"],
        "rewardInfo": {"amountEarned": record.get("pointsEarned", 0)}, "rewardSummary": None,
        "source": {"type": kind},
        "store": {"phoneNumber": store["phone"], "name": store["name"], "address": order["store"]["storeAddress"],
                  "latitude": str(store["latitude"]), "longitude": str(store["longitude"]),
                  "timezone": store["timezone"]},
        "subtotalLineItems": subtotal_lines, "total": {"amount": sums["total"]["amount"]},
        "when": _when(record, store),
        # Where the order goes, as the receipt draws it (a title, then the address): the delivery's recipient and
        # address, else the store's name and street.
        "where": {"address": recipient_address, "title": delivery.get("name") or customer.get("name") or "Delivery",
                  "subtitle": recipient_address or ""} if delivery
        else {"address": order["store"]["storeAddress"], "title": store["name"], "subtitle": order["store"]["storeAddress"]},
        "giftingDetails": [],
        "feedbackInfo": {"feedbackExpirationDate": core.iso(captured + ops_orders.FEEDBACK_SECONDS),
                         "feedbackRewardValue": questions["crumbRewardValue"],
                         "feedbackStatus": ops_orders.feedback_status(record, "RIGHT_AFTER_RECEPTION"),
                         "feedbackType": "RIGHT_AFTER_RECEPTION"} if captured and questions["hasQuestions"] else None,
        "notes": record.get("notes"),
    }


@field("query", "public", "formattedOrderReceipt")
def formatted_order_receipt(ctx, orderOrReceiptId):
    return receipt_view(ops_orders.find(orderOrReceiptId))


def _arrival(ctx, input, arrived):
    record = ops_orders.find(input["orderId"])
    if not record["fulfillment"].get("pickup"):
        raise GraphQLError("This order is not picked up.", code="BAD_USER_INPUT")
    if record["paymentStatus"] != "PAID" or ops_orders.live_status(record) in ("DELIVERED", "CANCELLED"):
        raise GraphQLError("This order is not waiting for pickup.", code="BAD_USER_INPUT")
    if arrived:
        record.update(customerArrived=True, customerArrivedAt=core.iso())
        core.log("order %s: the customer is here (%s)" % (record["orderId"], input.get("description") or "-"))
    for key, own in (("description", "arrivedDescription"), ("customerArrivedCarType", "carType"),
                     ("customerArrivedCarMake", "carMake"), ("customerArrivedCarColorHex", "carColorHex")):
        if input.get(key) is not None:
            record[own] = input[key]
    if input.get("name"):
        record["fulfillment"]["pickup"]["name"] = input["name"]
    customer = core.customers().get(record["userId"])
    if customer is not None:
        customer["recentPickupInfo"] = {"name": record["fulfillment"]["pickup"].get("name"),
                                        "description": record.get("arrivedDescription"),
                                        "carColorHex": record.get("carColorHex"), "carMake": record.get("carMake"),
                                        "carType": record.get("carType")}
    return {"formattedReceipt": receipt_view(record)}


@field("mutation", "public", "customerArrivedForPickup")
def customer_arrived_for_pickup(ctx, input):
    return _arrival(ctx, input, input.get("shouldCheckIn", True) is not False)


@field("mutation", "public", "customerUpdatePickup")
def customer_update_pickup(ctx, input):
    """Changes the pickup details; a location (CustomerLocationUpdate, which reads the order itself) within
    ARRIVED_MILES of the store checks the customer in."""
    arrived = False
    if input.get("latitude") and input.get("longitude"):
        store = ops_orders.source(ops_orders.find(input["orderId"])["sourceId"])[0]
        miles = ops_stores.distance_miles(float(input["latitude"]), float(input["longitude"]), store["latitude"],
                                          store["longitude"])
        arrived = miles <= ARRIVED_MILES
    answer = _arrival(ctx, input, arrived)
    return dict(ops_orders.order_view(ops_orders.find(input["orderId"])), **answer)


@field("query", "public", "order")
def order(ctx, orderOrReceiptId):
    return ops_orders.order_view(ops_orders.find(orderOrReceiptId))


@field("mutation", "customer", "submitOrderFeedback")
def submit_order_feedback(ctx, input):
    customer = ctx.customer()
    record = ops_orders.find(input["orderId"], customer)
    kind = input.get("feedbackType") or "RIGHT_AFTER_RECEPTION"
    status = ops_orders.feedback_status(record, kind)
    if status in ("NONE", "EXPIRED", "COMPLETE"):
        raise GraphQLError("This order's survey is %s." % status.lower(), code="BAD_USER_INPUT")
    questions = {q["questionId"]: q for q in ops_orders.feedback_questions(kind)}
    answers = record.setdefault("feedbackAnswers", {}).setdefault(kind, {})
    for response in input["responses"]:
        if not response:
            continue
        if response["questionId"] not in questions:
            raise GraphQLError("Unknown question %s." % response["questionId"], code="BAD_USER_INPUT")
        answers[response["questionId"]] = response
    answered_all = all(q in answers or questions[q]["type"] == "TEXT" for q in questions)
    complete = input.get("surveyComplete") is not False and answered_all
    status = "COMPLETE" if complete else "PARTIALLY_COMPLETE"
    record.setdefault("feedbackByType", {})[kind] = status
    if kind == "RIGHT_AFTER_RECEPTION":
        record["feedbackStatus"] = status
    if complete:
        crumbs = sum(questions[q]["crumbValue"] or 0 for q in answers)
        ops_rewards.add_points(customer, crumbs, "survey of order %s" % record["orderId"])
    return {"orderId": record["orderId"], "feedbackStatus": status, "surveyComplete": complete}


DELIVERY_STATES = {"PENDING": "QUEUED", "PAID": "QUEUED", "PREPARING": "QUEUED", "PREPARED": "ACTIVE",
                   "DELIVERED": "COMPLETE", "CANCELLED": "CANCELED"}


@query("deliveryStatus")
def delivery_status(ctx, receiptId):
    """A delivery order's state from its live status: queued while the store bakes, active once it leaves, complete
    when delivered (no driver or map tracking: there is no courier here)."""
    record = ops_orders.find(receiptId)
    delivery = record["fulfillment"].get("delivery")
    if not delivery:
        return None
    customer = core.customers().get(record["userId"]) or {}
    state = DELIVERY_STATES.get(ops_orders.live_status(record), "QUEUED")
    return {"timeTarget": delivery["deliveryWindowEnd"], "state": state,
            "eta": None if state in ("COMPLETE", "CANCELED") else delivery["deliveryWindowEnd"],
            "hasRealTimeTracking": False,
            **_recipient_point(customer, delivery),
            "driver": None, "doorDash": None, "providerType": None, "providerStatus": None,
            "providerEstimatedDeliveryTime": None, "providerDelivererLastKnownLatitude": None,
            "providerDelivererLastKnownLongitude": None}
