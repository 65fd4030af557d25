"""Backend stand-in, the week's menu and the home screen (HomeScreen, HomeScreenLight, ThisWeeksCookies, FetchCookie(s),
FetchIceCream and a flavour's page, CookieReviewDetails, of com.customer and com.backend) over data/menu.json: the
week's flavours, the marketing carousel of the week, the app-version check and the rewards a customer earns by type;
the store's menu for a carry-out order (the store page's "Order now"), which a store that takes pickup orders offers."""

import datetime
import zoneinfo

import core
import ops_stores
from core import GraphQLError, field, query


def menu():
    return core.data("menu")


def cookies(ids=None):
    return [c for c in menu()["cookies"] if ids is None or c["cookieId"] in ids]


def week_bounds(now=None):
    """Monday 00:00 and Sunday 23:59:59 (UTC) of the week of `now`: the menu is the running week's."""
    now = now or datetime.datetime.now(datetime.timezone.utc)
    start = (now - datetime.timedelta(days=now.weekday())).replace(hour=0, minute=0, second=0, microsecond=0)
    return start, start + datetime.timedelta(days=7, seconds=-1)


def _version(text):
    return tuple(int(p) for p in (text or "0").split(".") if p.isdigit())


def earned_reward_statuses(ctx, types=None):
    customer = ctx.customer(required=False)
    earned = set(customer.get("earned", [])) if customer else set()
    amounts = menu()["earnRewards"]
    return [{"__typename": "EarnRewardsTypeStatus", "amount": amounts.get(t, 0), "earned": t in earned, "type": t,
             "orderId": None, "expires": None} for t in (types or amounts)]


@query("publicCookies")
def public_cookies(ctx):
    return {"thisWeeksCookies": cookies()}


@query("customerMarketing")
def customer_marketing(ctx):
    _, end = week_bounds()

    def carousel(placements=None):
        items = [dict(item, endDate=end.strftime("%Y-%m-%dT%H:%M:%SZ")) for item in menu()["carousel"]
                 if placements is None or item["placement"] in placements]
        return {"items": sorted(items, key=lambda i: i["order"])}

    return {"marketingCarouselV3": carousel, "manifest": menu()["manifest"]}


@query("config")
def config(ctx):
    sent = ctx.headers.get("apollographql-client-version")
    return {"newVersionRequired": sent is not None and _version(sent) < _version(menu()["config"]["minimumVersion"])}


field("query", "rewards", "earnedRewardsForTypes")(earned_reward_statuses)


@field("query", "myself", "quickOrderDeets")
def quick_order_deets(ctx):
    """The customer's last order, to order again in one tap (set by the order operations; none yet: null). Its time
    is kept as an ISO instant and goes out as the card shows it, store-local text (the app prints the string as
    it is): "h:mm AM" today, else "Thu, Dec 10, h:mm AM", as the app's own relative date-times read."""
    deets = ctx.customer().get("quickOrderDeets")
    if not deets or not deets.get("pickupOrDeliveryTime"):
        return deets
    tz = zoneinfo.ZoneInfo(ops_stores.by_id(deets["store"]["storeId"])["timezone"])
    at = datetime.datetime.fromisoformat(deets["pickupOrDeliveryTime"].replace("Z", "+00:00")).astimezone(tz)
    text = at.strftime("%I:%M %p").lstrip("0")
    if at.date() != datetime.datetime.now(tz).date():
        text = at.strftime("%a, %b ") + str(at.day) + ", " + text
    return dict(deets, pickupOrDeliveryTime=text)


@query("thisWeeksCookies")
def this_weeks_cookies(ctx):
    return cookies()


@query("thisWeeksIceCream")
def this_weeks_ice_cream(ctx):
    return menu()["iceCream"]


@query("mediaForThisWeek")
def media_for_this_week(ctx, type=None):
    return next((m for m in menu()["media"] if type is None or m["type"] == type), None)


@query("cookieIfMysteryCookieWeek")
def cookie_if_mystery_cookie_week(ctx):
    return next((c for c in cookies() if c.get("isMysteryCookie")), None)


@query("cookie")
def cookie(ctx, cookieId):
    found = cookies({cookieId})
    if not found:
        raise GraphQLError("Unknown cookie %s." % cookieId, code="NOT_FOUND")
    return found[0]


@query("cookies")
def all_cookies(ctx, cookieIds=None):
    """com.backend's cookies(cookieIds) is a list of flavours; com.customer's cookies is the flavour search."""
    if cookieIds is not None:
        return cookies(set(cookieIds))

    def search(searchTerm):
        term = searchTerm.strip().lower()
        return [{"publicCookieFlavor": c} for c in cookies() if term and term in (c.get("name") or "").lower()]

    def cookie_details(cookieId):
        """A flavour's page (CookieReviewDetails): the flavour, its review figures from the reviews customers wrote,
        and the signed-in customer's own review, votes and return notification."""
        found = cookies({cookieId.replace("-mini", "")})
        if not found:
            raise GraphQLError("Unknown cookie %s." % cookieId, code="NOT_FOUND")
        user = ctx.user_id(required=False)
        reviews = [r for r in core.state("reviews", []) if r["menuItemId"] == found[0]["cookieId"]]
        mine = next((r for r in reviews if user is not None and r["userId"] == user), None)
        stats = {"averageRating": sum(r["rating"] for r in reviews) / len(reviews) if reviews else None,
                 "totalReviews": len(reviews), "totalVotes": sum(r.get("votes", 0) for r in reviews)}
        return dict(found[0], __typename="PublicCookieFlavor", stats=stats,
                    myReview=mine and dict(mine, __typename="MenuItemReview"),
                    myVotes=[v for v in core.state("reviewVotes", []) if user is not None and v["userId"] == user
                             and v["menuItemId"] == found[0]["cookieId"]],
                    notification=next((n for n in core.state("cookieNotifications", []) if user is not None
                                       and n["userId"] == user and n["menuItemId"] == found[0]["cookieId"]), None))

    return {"publicCookieSearch": search, "cookieDetails": cookie_details}


@query("privateIceCream")
def private_ice_cream(ctx):
    def ice_cream(iceCreamId):
        return next((i for i in menu()["iceCream"] if i["iceCreamId"] == iceCreamId), None)

    return {"iceCream": ice_cream}


_sources_before_carry_out = ops_stores.sources


def sources(store):
    """A store's sources, and CARRY_OUT (ordering at the counter) where it takes pickup orders: its public info
    says carryoutDisabled exactly when it takes none."""
    return _sources_before_carry_out(store) + (["CARRY_OUT"] if store.get("pickup") else [])


ops_stores.sources = sources  # sourceForStore(type: CARRY_OUT), its hours and the stores' availableSources see it
