"""Backend stand-in, catering and support (CateringSource, CateringInfo, CheckCaptureOrderStatus, CustomerOrders of
com.pos; AllFaqs of com.solravia): a store that takes catering
(cateringMaximumVolumePerDay in data/stores.json) offers a CATERING source; its days between two dates are closed,
booked or have cookies left, counted from the paid catering orders' cookies picked up that day; the FAQs of
data/support.json by category (account-deletion feedback is ops_account's)."""

import datetime
import zoneinfo

import core
import ops_orders
import ops_stores
from core import GraphQLError, field, query

_sources = ops_stores.sources


def sources(store):
    """ops_stores' sources, and CATERING where the store takes catering orders."""
    return _sources(store) + (["CATERING"] if store.get("cateringMaximumVolumePerDay") else [])


ops_stores.sources = sources  # sourceForStore(type: CATERING) and the stores' availableSources see it


def cookies_of(record):
    """The cookies of an order: the flavor quantities of each item (one when it has none), times its quantity."""
    count = 0
    for line in ops_orders._lines(record):
        flavors = sum(o["quantity"] for m in line["modifiers"] if m["specialType"] == "COOKIEFLAVOR"
                      for o in m["selectedOptions"])
        count += (flavors or 1) * line["quantity"]
    return count


def booked(store, day):
    tz = zoneinfo.ZoneInfo(store["timezone"])
    total = 0
    for record in ops_orders.orders().values():
        pickup = (record.get("fulfillment") or {}).get("pickup") or {}
        if (record["paymentStatus"] != "PAID" or record.get("fulfillmentStatus") == "CANCELLED"
                or not record["sourceId"].startswith(store["storeId"] + ":")
                or not (record.get("isCatering") or record["sourceId"].endswith(":CATERING"))
                or not pickup.get("pickupAt")):
            continue
        if ops_orders._parse(pickup["pickupAt"]).astimezone(tz).date() == day:
            total += cookies_of(record)
    return total


@field("query", "public", "cateringInformation")
def catering_information(ctx, storeId, start, end):
    store = ops_stores.by_id(storeId)
    cap = store.get("cateringMaximumVolumePerDay") or 0
    first, last = datetime.date.fromisoformat(start[:10]), datetime.date.fromisoformat(end[:10])
    if last < first or (last - first).days > 62:
        raise GraphQLError("Ask for at most two months, start before end.", code="BAD_USER_INPUT")
    closed = {c["eventDate"] for c in store.get("closures", [])}
    days = []
    day = first
    while day <= last:
        is_closed = day.isoformat() in closed or not any(p["dayOfWeek"] == ops_stores.DAYS[day.weekday()]
                                                          for p in store["hours"])
        taken = booked(store, day)
        days.append({"startDate": day.isoformat(), "endDate": day.isoformat(), "isClosed": is_closed,
                     "cookiesBooked": taken, "cookiesRemaining": 0 if is_closed else max(0, cap - taken),
                     "isBooked": not is_closed and taken >= cap})
        day += datetime.timedelta(days=1)
    return {"days": days}


@field("query", "public", "orderCaptureStatus")
def order_capture_status(ctx, orderId):
    return ops_orders.find(orderId).get("captureStatus")


@field("query", "customer", "customersOrders")
def customers_orders(ctx):
    return [{"orderId": o["orderId"]} for o in ctx.customer().get("orders", [])]


@query("support")
def support(ctx):
    def faqs(parameters=None):
        parameters = parameters or {}
        wanted = set(parameters.get("includeCategories") or []) | ({parameters["category"]}
                                                                     if parameters.get("category") else set())
        unwanted = set(parameters.get("excludeCategories") or [])
        words = [(k, (parameters.get(k) or "").lower()) for k in ("question", "answer") if parameters.get(k)]
        found = [dict(f, __typename="Faq") for f in core.data("support")["faqs"]
                 if (not wanted or f["category"] in wanted) and f["category"] not in unwanted
                 and all(w in f[k].lower() for k, w in words)]
        return {"result": sorted(found, key=lambda f: (f["category"], f["order"]))}
    return {"faqs": faqs}
