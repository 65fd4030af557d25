"""Backend stand-in, a source's hours for one day and its time slots (BusinessHoursForStoreDay,
NextAvailableBusinessHours, SourcesForStore of com.pos): the fields businessHoursForDay(date) and
nextAvailableBusinessHours(input) of the Source that ops_products answers, worked out from the store's weekly hours
and closures (data/stores.json): 15-minute slots in the store's time zone from the first one still makeable (now plus
the lead time; earlier ones are left out), the first one today "as soon as possible"."""

import datetime
import zoneinfo

import ops_products
import ops_stores
from core import field

SLOT_MINUTES = 15
LEAD_MINUTES = {"PICKUP": 15, "CARRY_OUT": 15, "DELIVERY": 45, "CATERING": 24 * 60}


def _day(store, date, kind, now=None):
    """The BusinessHourDay of `date` (YYYY-MM-DD) with its timeSlots."""
    tz = zoneinfo.ZoneInfo(store["timezone"])
    day = datetime.date.fromisoformat(date[:10])
    now = now or datetime.datetime.now(datetime.timezone.utc)
    closure = next((c for c in store.get("closures", []) if c["eventDate"] == day.isoformat()), None)
    periods = [p for p in store["hours"] if p["dayOfWeek"] == ops_stores.DAYS[day.weekday()]]
    earliest = now + datetime.timedelta(minutes=LEAD_MINUTES.get(kind, 15))
    slots = []
    if closure is None:
        for period in periods:
            start = ops_stores._local(period["localStartTime"], day, tz)
            end = ops_stores._local(period["localEndTime"], day, tz)
            at = start
            while at < earliest:  # the first slot still makeable: the app picks the first slot it is given
                at += datetime.timedelta(minutes=SLOT_MINUTES)
            while at + datetime.timedelta(minutes=SLOT_MINUTES) <= end:
                nxt = at + datetime.timedelta(minutes=SLOT_MINUTES)
                slots.append({"__typename": "BusinessHourTimeChunk",
                              "startTime": at.strftime("%H:%M"), "endTime": nxt.strftime("%H:%M"),
                              "startTimestamp": at.astimezone(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z"),
                              "endTimestamp": nxt.astimezone(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z"),
                              "isAvailable": True, "isAsap": False, "reason": None, "reasonType": None})
                at = nxt
    if slots and day == now.astimezone(tz).date():
        slots[0]["isAsap"] = True
    reason = closure["title"] if closure else (None if slots else "Closed" if not periods else "No times left")
    return {"__typename": "BusinessHourDay", "timezone": store["timezone"], "isAvailable": bool(slots),
            "reason": reason, "reasonType": closure["type"] if closure else None,
            "timeSlots": lambda input=None: slots}


def _next_available(store, kind):
    tz = zoneinfo.ZoneInfo(store["timezone"])
    today = datetime.datetime.now(tz).date()
    for offset in range(14):
        found = _day(store, (today + datetime.timedelta(days=offset)).isoformat(), kind)
        if found["isAvailable"]:
            return found
    return None


_source_view = ops_products.source_view


def source_view(store, kind):
    view = _source_view(store, kind)
    view["businessHoursForDay"] = lambda date: _day(store, date, kind)
    view["nextAvailableBusinessHours"] = lambda input=None: _next_available(store, (input or {}).get("sourceType")
                                                                            or kind)
    return view


ops_products.source_view = source_view  # sourceForStore and sourcesForStore answer these two fields too


@field("query", "customer", "sourcesForStore")
def customer_sources_for_store(ctx, storeId):
    """com.pos's SourcesForStore asks the signed-in customer's namespace for what `public` answers."""
    ctx.customer()
    return ops_products.sources_for_store(ctx, storeId)
