"""Backend stand-in, subscriptions (Subscriptions, FetchSubscription, FetchSubscriptionOrderItems,
CalculateOrderSubscription, CreateSubscription, UpdateSubscription, UpdateSubscriptionOrder, OrderSubscriptionToday,
RescheduleSubscriptionNextOrder, PauseSubscription, ResumeSubscription, CancelSubscription of com.pos): a recurring
order kept in the customer's record, its totals worked out as an order's (ops_orders) less the discount of its
frequency (weekly or monthly, as FetchSubscriptionInfo serves it), its coming order dates from
the schedule (every week on a day, or one week of each month), skipped (paused) dates, moved dates, and orders placed
from it. A subscription pays by a saved card, which the stand-in can't charge: its orders stay unpaid. Also the
subscription discounts and flavor-selection time (FetchSubscriptionInfo), from data/subscriptions.json."""

import datetime
import zoneinfo

import core
import ops_customer
import ops_orders
import ops_products
import ops_stores
from core import GraphQLError, field

DAYS = ["MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"]
UPCOMING = 4  # how many coming order dates a subscription shows


def _source_id(store_id, kind, source_id=None):
    return source_id or "%s:%s" % (store_id, kind)


def _draft(sub):
    """The subscription as an order record, for its totals."""
    kind = sub["sourceType"]
    fulfillment = {"delivery": {"addressId": sub.get("addressId"), "deliveryWindowStart": "", "deliveryWindowEnd": ""}}\
        if kind == "DELIVERY" else {"shipping": {"addressId": sub.get("addressId")}} if kind == "SHIPPING" \
        else {"pickup": {"pickupAt": "scheduled"}}
    return {"orderId": sub["orderSubscriptionId"], "sourceId": sub["sourceId"], "items": sub["items"],
            "fulfillment": fulfillment, "vouchers": [], "tip": sub.get("tip"), "subscriptionDiscount": discount(sub)}


def discount(sub):
    """The discount of the subscription's frequency, as FetchSubscriptionInfo serves it (data/subscriptions.json):
    monthly when its schedule names a week of the month (as the app tells the two apart), else weekly."""
    kind = "MONTHLY" if sub["schedule"].get("weekOfMonth") else "WEEKLY"
    return next(d for d in core.data("subscriptions")["discounts"] if d["type"] == kind)


def dates(schedule, count, after=None):
    """The next `count` dates (YYYY-MM-DD) of a schedule after `after` (today)."""
    day = after or datetime.datetime.now(zoneinfo.ZoneInfo(schedule["timezone"])).date()
    out = []
    while len(out) < count:
        day += datetime.timedelta(days=1)
        if DAYS[day.weekday()] != schedule["dayOfWeek"]:
            continue
        if schedule.get("weekOfMonth") and (day.day - 1) // 7 + 1 != schedule["weekOfMonth"]:
            continue
        out.append(day.isoformat())
    return out


def _at(sub, date):
    """A date (YYYY-MM-DD) of the schedule at its time, as the ISO date-time (UTC) the app reads an eventDate in."""
    tz = zoneinfo.ZoneInfo(sub["schedule"]["timezone"])
    at = datetime.datetime.fromisoformat("%sT%s" % (date, sub["schedule"]["time"][:5])).replace(tzinfo=tz)
    return at.astimezone(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def _day(sub, event_date):
    """The schedule's date (YYYY-MM-DD) of an eventDate, which the app sends back as it got it (or as a date)."""
    if len(event_date) <= 10:
        return event_date
    at = datetime.datetime.fromisoformat(event_date.replace("Z", "+00:00"))
    return at.astimezone(zoneinfo.ZoneInfo(sub["schedule"]["timezone"])).date().isoformat()


def _events(sub):
    moved = sub.setdefault("moved", {})
    out = []
    for date in dates(sub["schedule"], UPCOMING):
        event_id = "%s:%s" % (sub["orderSubscriptionId"], date)
        state = "PAUSED" if date in sub.setdefault("paused", []) else "SCHEDULED"
        out.append({"__typename": "OrderSubscriptionEvent", "orderSubscriptionEventId": event_id,
                    "eventDate": _at(sub, moved.get(event_id, date)), "state": state, "orderUpdated": event_id in moved,
                    "failureMetadata": None, "blockedMetadata": None, "order": None})
    return out


def _event_of_order(record):
    view = ops_orders.order_view(record)
    fulfillment = view["fulfillment"]
    return {"__typename": "OrderSubscriptionEvent", "orderSubscriptionEventId": record["eventId"],
            "eventDate": record["createdAt"], "state": "PROCESSED", "orderUpdated": False,
            "failureMetadata": None, "blockedMetadata": None,
            "order": {"orderId": record["orderId"], "fulfillmentStatus": view["fulfillmentStatus"],
                      "fulfillment": {"delivery": fulfillment["delivery"], "pickup": fulfillment["pickup"]},
                      "totals": view["totals"],
                      "items": [{"productId": i["productId"], "modifiers": i.get("modifiers") or []}
                                for i in record["items"] if i]}}


def subscription_view(sub, customer):
    store, kind = ops_orders.source(sub["sourceId"])
    address = next((a for a in customer.get("addresses", []) if a.get("addressId") == sub.get("addressId")), None)
    products = {p["productId"]: p for p in ops_products.ops_menu.menu()["products"]}
    card = sub["paymentMethod"]
    card = dict(card, **next((c["card"] for c in customer.get("paymentMethods", []) if c["id"] == card["id"]), {}))
    placed = [r for r in customer.get("orders", []) if r.get("subscriptionId") == sub["orderSubscriptionId"]]
    today = datetime.date.today().isoformat()
    return {
        "__typename": "OrderSubscription", "orderSubscriptionId": sub["orderSubscriptionId"], "name": sub["name"],
        "addressId": sub.get("addressId"),
        "address": {"formattedAddress": address.get("formattedAddress") or address.get("lineOne"),
                    "name": address.get("name")} if address else None,
        "schedule": dict(sub["schedule"], __typename="Schedule"),
        "items": [{"product": ops_products.product_view(products[i["productId"]])} for i in sub["items"]],
        "sourceId": sub["sourceId"], "source": {"maximumSingleOrderSize": None}, "storeId": store["storeId"],
        "store": {"storeName": store["name"],
                  "storeAddress": "%s, %s, %s %s" % (store["street"], store["city"], store["state"], store["zip"])},
        "paymentMethod": {"__typename": "StripePaymentMethod", "id": card["id"], "type": None,
                          "card": {"fingerprint": card.get("fingerprint"), "last4": card.get("last4"),
                                   "brand": card.get("brand", "unknown"), "expirationMonth": card.get("expirationMonth"),
                                   "expirationYear": card.get("expirationYear")}},
        "sourceType": kind,
        "orderTotals": lambda includeFlavorOptions=None: _totals(sub, customer),
        "upcomingOrderEvents": _events(sub),
        "scheduledOrderEvents": [_event_of_order(r) for r in placed],
        "canOrderToday": sub["status"] == "ACTIVE" and not any(r["createdAt"][:10] == today for r in placed),
    }


def _order(sub, customer, event_id, items=None):
    """An order record of the subscription (unpaid: it pays by card)."""
    order_id = core.new_id("order")
    record = {"orderId": order_id, "receiptId": "rc-" + order_id.split("-", 1)[1], "userId": customer["userId"],
              "createdAt": core.iso(), "paymentStatus": "PENDING", "captureStatus": None,
              "fulfillmentStatus": "PENDING", "feedbackStatus": "NONE", "charges": [],
              "sourceId": sub["sourceId"], "items": [dict(i) for i in items or sub["items"] if i],
              "fulfillment": _draft(sub)["fulfillment"], "vouchers": [], "tip": sub.get("tip"),
              "paymentMethods": {"card": [{"type": "CARD", "paymentMethodId": sub["paymentMethod"]["id"]}]},
              "subscriptionId": sub["orderSubscriptionId"], "eventId": event_id, "subscriptionDiscount": discount(sub)}
    date = event_id.rpartition(":")[2]
    if date[:4].isdigit():  # the order of a coming date: at the schedule's time that day
        stamp = _at(sub, date)
        for kind, key in (("pickup", "pickupAt"), ("delivery", "deliveryWindowStart"),
                          ("delivery", "deliveryWindowEnd")):
            if kind in record["fulfillment"]:
                record["fulfillment"][kind][key] = stamp
    ops_orders.orders()[order_id] = record
    return record


def _totals(sub, customer):
    return ops_orders.totals(_draft(sub), customer)


def subscriptions(customer):
    return customer.setdefault("subscriptions", [])


def find(customer, subscription_id):
    found = next((s for s in subscriptions(customer) if s["orderSubscriptionId"] == subscription_id
                  and s["status"] != "CANCELLED"), None)
    if found is None:
        raise GraphQLError("Unknown subscription %s." % subscription_id, code="NOT_FOUND")
    return found


def _check(sub, customer):
    store, kind = ops_orders.source(sub["sourceId"])
    if kind in ("DELIVERY", "SHIPPING") and not sub.get("addressId"):
        raise GraphQLError("A %s subscription needs an address." % kind.lower(), code="BAD_USER_INPUT")
    if sub["schedule"]["dayOfWeek"] not in DAYS:
        raise GraphQLError("Unknown day %s." % sub["schedule"]["dayOfWeek"], code="BAD_USER_INPUT")
    zoneinfo.ZoneInfo(sub["schedule"]["timezone"])
    errors = [m for t, m in _totals(sub, customer)["_errors"] if t == "NO_ITEMS_ORDERED"]
    if errors:
        raise GraphQLError(errors[0], code="BAD_USER_INPUT")


_customer_view = ops_customer.customer_view


def customer_view(customer):
    """ops_customer's Customer, with the customer's subscriptions and whether they may subscribe."""
    view = _customer_view(customer)
    view["orderSubscriptions"] = [subscription_view(s, customer) for s in subscriptions(customer)
                                  if s["status"] != "CANCELLED"]
    view["customerSubscriptionStatus"] = {"__typename": "CustomerSubscriptionStatus", "canViewSubscriptions": True,
                                          "allowedToSubscribe": True, "dateAllowedToSubscribe": None,
                                          "daysTillAllowedToSubscribe": None, "canViewProcessEarly": True,
                                          "upsellEnabled": False}
    return view


ops_customer.customer_view = customer_view  # the `customer { customer { ... } }` query lists them


@field("query", "customer", "orderSubscription")
def order_subscription(ctx, subscriptionId):
    customer = ctx.customer()
    return subscription_view(find(customer, subscriptionId), customer)


@field("query", "public", "subscriptionInfo")
def subscription_info(ctx):
    """The discounts of a weekly and a monthly subscription, and when the week's flavors of a subscription order can
    next be chosen (the next flavor-selection day at its time, as the app shows it)."""
    info = core.data("subscriptions")
    pick = info["flavorSelection"]
    day = dates(pick, 1, datetime.datetime.now(zoneinfo.ZoneInfo(pick["timezone"])).date() - datetime.timedelta(days=1))[0]
    at = datetime.datetime.fromisoformat("%sT%s" % (day, pick["time"]))
    return {"__typename": "SubscriptionInfo",
            "discounts": [dict(d, __typename="SubscriptionDiscount") for d in info["discounts"]],
            "subscriptionFlavorSelectionAvailableAt": "%s, %s %d at %d:%02d %s" % (
                at.strftime("%A"), at.strftime("%B"), at.day, (at.hour - 1) % 12 + 1, at.minute,
                "AM" if at.hour < 12 else "PM")}


@field("query", "public", "orderSubscriptionTotal")
def order_subscription_total(ctx, input):
    customer = ctx.customer(required=False) or {"userId": None}
    sub = {"orderSubscriptionId": "draft", "sourceId": _source_id(input["storeId"], input["sourceType"],
                                                                   input.get("sourceId")),
           "sourceType": input["sourceType"], "items": input.get("items") or [], "addressId": input.get("addressId"),
           "tip": {"amount": input.get("tipAmount") or 0}, "schedule": input["schedule"]}
    return _totals(sub, customer)


def _delivering_store(input, customer):
    """The store of a delivery subscription, which names only its address (the app sends a store and a source for
    carry-out alone): the nearest store that delivers there."""
    if input["sourceType"] != "DELIVERY":
        return ""
    address = next((a for a in customer.get("addresses", []) if a.get("addressId") == input.get("addressId")), None)
    if address is None:
        raise GraphQLError("A delivery subscription needs an address.", code="BAD_USER_INPUT")
    found = ops_stores.nearest(address["latitude"], address["longitude"], "DELIVERY") \
        if address.get("latitude") is not None and address.get("longitude") is not None else []
    if not found:
        raise GraphQLError("No store delivers to that address.", code="BAD_USER_INPUT")
    return found[0]["storeId"]


@field("mutation", "customer", "subscriptions")
def subscriptions_namespace(ctx):
    """customer { subscriptions { ... } }: the subscription mutations, each a function of this namespace."""
    customer = ctx.customer()

    def create(input):
        store_id = input.get("storeId") or (input.get("sourceId") or "").rpartition(":")[0] \
            or _delivering_store(input, customer)
        sub = {"orderSubscriptionId": core.new_id("sub"), "name": input["name"], "addressId": input.get("addressId"),
               "schedule": dict(input["schedule"]), "items": input["items"], "tip": input.get("tip"),
               "paymentMethod": {"id": input["paymentMethodId"], "last4": input["paymentMethodId"][-4:]},
               "sourceId": _source_id(store_id, input["sourceType"], input.get("sourceId")),
               "sourceType": input["sourceType"], "status": "ACTIVE", "createdAt": core.iso()}
        _check(sub, customer)
        subscriptions(customer).append(sub)
        core.log("subscription %s created" % sub["orderSubscriptionId"])
        return {"orderSubscription": subscription_view(sub, customer)}

    def update(input):
        sub = find(customer, input["orderSubscriptionId"])
        changed = dict(sub)
        for key in ("name", "addressId", "schedule", "items", "tip", "sourceId", "sourceType"):
            if input.get(key) is not None:
                changed[key] = input[key]
        if input.get("paymentMethodId"):
            changed["paymentMethod"] = {"id": input["paymentMethodId"], "last4": input["paymentMethodId"][-4:]}
        _check(changed, customer)
        sub.update(changed)
        return {"orderSubscription": subscription_view(sub, customer)}

    def update_order(subscriptionId, productId, productIndex, eventDate, flavorSelections=None):
        """The flavors of one product of the order of one date: that date's order (made here until the date
        comes) gets them; the subscription's own items stay."""
        sub = find(customer, subscriptionId)
        eventDate = _day(sub, eventDate)
        if eventDate[:10] not in dates(sub["schedule"], UPCOMING) + list(sub.get("moved", {}).values()):
            raise GraphQLError("The subscription has no order on %s." % eventDate, code="NOT_FOUND")
        record = ops_orders.orders().get(sub.setdefault("eventOrders", {}).get(eventDate[:10]))
        if record is None:
            record = _order(sub, customer, "%s:%s" % (sub["orderSubscriptionId"], eventDate[:10]))
            sub["eventOrders"][eventDate[:10]] = record["orderId"]
        items = record["items"]
        if not 0 <= productIndex < len(items) or items[productIndex]["productId"] != productId:
            raise GraphQLError("The order has no %s at %d." % (productId, productIndex), code="BAD_USER_INPUT")
        product = ops_orders._product(productId)
        flavor = next((m for m in product["modifiers"] if m.get("specialType") == "FLAVOR"), None)
        if flavor is None:
            raise GraphQLError("%s has no flavors to choose." % product["name"], code="BAD_USER_INPUT")
        before = items[productIndex]
        items[productIndex] = dict(before, modifiers=[m for m in before.get("modifiers") or []
                                                      if m["modifierId"] != flavor["modifierId"]]
                                   + [{"modifierId": flavor["modifierId"], "options": [o for o in flavorSelections or []
                                                                                       if o]}])
        try:
            ops_orders._lines(record)
        except GraphQLError:
            items[productIndex] = before
            raise
        return {"orderId": record["orderId"]}

    def pause(subscriptionId, eventsToPause):
        sub = find(customer, subscriptionId)
        if eventsToPause < 1:
            raise GraphQLError("Pause at least one order.", code="BAD_USER_INPUT")
        coming = [d for d in dates(sub["schedule"], UPCOMING + eventsToPause) if d not in sub.setdefault("paused", [])]
        sub["paused"].extend(coming[:eventsToPause])
        return {"orderSubscriptionId": subscriptionId}

    def resume(subscriptionId, eventId):
        sub = find(customer, subscriptionId)
        date = eventId.rpartition(":")[2]
        if date not in sub.setdefault("paused", []):
            raise GraphQLError("That order is not paused.", code="BAD_USER_INPUT")
        sub["paused"].remove(date)
        return {"orderSubscriptionId": subscriptionId}

    def cancel(subscriptionId):
        sub = find(customer, subscriptionId)
        sub["status"] = "CANCELLED"
        return {"orderSubscriptionId": subscriptionId}

    def reschedule(subscriptionId, requestedFulfillmentDate, eventId):
        sub = find(customer, subscriptionId)
        if eventId.rpartition(":")[2] not in dates(sub["schedule"], UPCOMING):
            raise GraphQLError("Unknown order date %s." % eventId, code="NOT_FOUND")
        if requestedFulfillmentDate[:10] < datetime.date.today().isoformat():
            raise GraphQLError("Choose a date from today on.", code="BAD_USER_INPUT")
        sub.setdefault("moved", {})[eventId] = requestedFulfillmentDate[:10]
        return subscription_view(sub, customer)

    def order_today(subscriptionId, requestedFulfillmentDate=None, orderItemsWithModifiers=None):
        sub = find(customer, subscriptionId)
        view = subscription_view(sub, customer)
        if not view["canOrderToday"]:
            return {"status": "ERROR_SUBSCRIPTION_ALREADY_PROCESSED"}
        store, kind = ops_orders.source(sub["sourceId"])
        now = datetime.datetime.now(datetime.timezone.utc)
        slot = next((o for o in ops_stores.openings(store, 1) if o["close"] > now.strftime("%Y-%m-%dT%H:%M:%SZ")),
                    None)
        if slot is None:
            return {"status": "ERROR_NO_AVAILABLE_TIMESLOTS_TODAY"}
        at = max(slot["open"], (now + datetime.timedelta(minutes=30)).strftime("%Y-%m-%dT%H:%M:%SZ"))
        fulfillment = _draft(sub)["fulfillment"]
        if "pickup" in fulfillment:
            fulfillment["pickup"]["pickupAt"] = at
        if "delivery" in fulfillment:
            fulfillment["delivery"].update(deliveryWindowStart=at, deliveryWindowEnd=slot["close"])
        record = _order(sub, customer, "%s:today" % sub["orderSubscriptionId"], orderItemsWithModifiers)
        record.update(fulfillment=fulfillment, captureStatus="FAILED")
        customer.setdefault("orders", []).append(record)
        core.log("subscription %s: order %s placed; its card payment stays unpaid" % (subscriptionId,
                                                                                     record["orderId"]))
        return {"status": "FAILED"}  # the card can't be charged here

    return {"createSubscription": create, "updateSubscription": update, "updateSubscriptionOrder": update_order,
            "pauseSubscription": pause, "resumeSubscription": resume, "cancelSubscription": cancel,
            "updateSubscriptionFulfillmentTime": reschedule, "processSubscriptionImmediately": order_today}
