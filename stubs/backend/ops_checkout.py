"""Backend stand-in, checkout (ShippingRates and KickoffOrderCapture of com.pos): the shipping rates of an order, from
the carriers' services of data/shipping.json and the number of items in the order, with the days it ships and arrives;
and the capture of a placed order, which takes its account payments from the customer's balances.

Orders are kept in core.state("orders") by orderId, as ClientOrder (com.pos.fragment.ClientOrder) selects them:
storeId, items (each with quantity), totals.total {amount, currency}, and charges (each with total {amount} and
paymentMethod {type, accountId, paymentIntentId, authorized}). A card payment is authorized only by the card service,
which the stand-in can't reach: it stays unauthorized here, so an order that a card pays is never captured."""

import datetime

import core
import ops_customer  # noqa: F401 (registers the customer namespace this module adds to)
import ops_stores
from core import GraphQLError, field


def orders():
    return core.state("orders", {})


def order_of(order_id):
    found = orders().get(order_id)
    if found is None:
        raise GraphQLError("Unknown order %s." % order_id, code="NOT_FOUND")
    return found


def _item_count(order):
    return sum(item.get("quantity") or 0 for item in order.get("items", []))


def _currency(order):
    total = (order.get("totals") or {}).get("total") or {}
    if total.get("currency"):
        return total["currency"]
    store = next((s for s in ops_stores.stores() if s["storeId"] == order.get("storeId")), None)
    return store["currency"] if store else "USD"


@field("query", "public", "shippingRates")
def shipping_rates(ctx, orderId):
    """One rate a carrier service: its base price and a price an item, for the order's items; none for an empty order."""
    order = order_of(orderId)
    count = _item_count(order)
    if count == 0:
        return []
    currency = _currency(order)
    return [{"__typename": "ShippingRate", "shippingRateId": "%s:%s:%s" % (orderId, s["carrier"], s["carrierService"]),
             "carrier": s["carrier"], "carrierService": s["carrierService"], "estimatedDays": s["estimatedDays"],
             "rate": {"amount": s["base"] + s["perItem"] * count, "currency": currency}}
            for s in core.data("shipping")["services"]]


def _next_weekday(day):
    day += datetime.timedelta(days=1)
    while day.weekday() >= 5:
        day += datetime.timedelta(days=1)
    return day


@field("query", "public", "shippingEstimate")
def shipping_estimate(ctx, orderId):
    """The order ships the next weekday and arrives with the fastest service's days after that (weekdays only)."""
    order_of(orderId)
    ships = _next_weekday(datetime.date.today())
    arrives = ships
    for _ in range(min(s["estimatedDays"] for s in core.data("shipping")["services"])):
        arrives = _next_weekday(arrives)
    return {"__typename": "ShippingEstimate", "ships": ships.isoformat(), "delivers": arrives.isoformat()}


def _error(kind, message):
    return {"captureStatus": None, "errors": [{"__typename": "OrderError", "type": kind, "humanMessage": message}]}


@field("mutation", "customer", "kickoffCapture")
def kickoff_capture(ctx, orderId):
    """Captures the signed-in customer's order: every charge must be paid (an account charge from a balance that covers
    it, a card charge once the card service authorized it) and together cover the total; the balances are then taken."""
    customer = ctx.customer()
    order = orders().get(orderId)
    if order is None or order.get("userId") not in (None, customer.get("userId")):
        return _error("NO_ORDER", "There is no such order.")
    if order.get("captureStatus") == "CAPTURED":
        return {"captureStatus": "CAPTURED", "errors": []}
    if _item_count(order) == 0:
        return _error("NO_ITEMS_ORDERED", "The order has no items.")
    charges = order.get("charges") or []
    total = ((order.get("totals") or {}).get("total") or {}).get("amount") or 0
    if not charges:
        return _error("NO_PAYMENT_METHOD", "The order has no payment.")
    balances = {held["accountId"]: held for a in customer.get("accounts", [])
                for held in (a.get("userAccount"), a.get("loyaltyAccount")) if held}
    for charge in charges:
        method = charge.get("paymentMethod") or {}
        amount = (charge.get("total") or {}).get("amount") or 0
        if method.get("type") == "ACCOUNT":
            account = balances.get(method.get("accountId"))
            if account is None or account.get("balance", 0) < amount:
                return _error("PAYMENT_AMOUNT_TOO_LARGE", "The account's balance does not cover its payment.")
        elif not method.get("authorized"):
            return _error("NO_PAYMENT_INTENT_ID", "The card payment was not authorized.")
    if sum((c.get("total") or {}).get("amount") or 0 for c in charges) < total:
        return _error("PAYMENT_AMOUNT_TOO_SMALL", "The payments do not cover the order's total.")
    for charge in charges:
        method = charge.get("paymentMethod") or {}
        if method.get("type") == "ACCOUNT":
            balances[method["accountId"]]["balance"] -= (charge.get("total") or {}).get("amount") or 0
    order.update(captureStatus="CAPTURED", paymentStatus="PAID", completedAt=core.iso())
    core.log("order %s captured" % orderId)
    return {"captureStatus": "CAPTURED", "errors": []}
