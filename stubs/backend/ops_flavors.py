"""Backend stand-in, flavor features (Tour, ActiveTour, ActiveTourMarketingBanner, ThisWeeksHometownPicks,
DefaultStoreForVoting, VotingForStore, CustomerPicksLeaderboardForStore, GetCustomerPickVotingWinnersForStore,
AddLeaderboardVote, RemoveLeaderboardVote of com.customer; the "Unboxed" year-in-review file) over data/flavors.json,
the stores and the menu's flavors: the touring flavor event (its dates counted from the day the stand-in runs, active
between its start and end), each store's hometown picks, and each store's monthly vote on its next pick: a customer
has the votes their tier gives a month (one a flavor), a vote can be taken back while the month lasts, and a month
that has ended is won by the flavor with the most votes. The year in review (GET /data-files/2024/<userId>.json.gz) is
counted from the customer's paid orders, reviews and sent gifts."""

import datetime
import json

import core
import ops_gifting
import ops_menu
import ops_orders
import ops_reviews
import ops_rewards
import ops_stores
from core import GraphQLError, field, query


def settings():
    return core.data("flavors")


def _day(days, with_time=False):
    day = datetime.datetime.now(datetime.timezone.utc) + datetime.timedelta(days=days)
    return day.strftime("%Y-%m-%dT00:00:00.000Z" if with_time else "%Y-%m-%d")


def _cookie(cookie_id):
    found = next((c for c in ops_menu.menu()["cookies"] if c["cookieId"] == cookie_id), None)
    if found is None:
        raise GraphQLError("Unknown flavor %s." % cookie_id, code="NOT_FOUND")
    return found


# ---------------------------------------------------------------- the touring flavor event

def _tour_view(tour):
    events = []
    for e in tour["events"]:
        cookie = _cookie(e["cookieId"])
        stores = [ops_stores.by_id(s) for s in e["storeIds"]]
        events.append({
            "eventDate": _day(e["inDays"]), "eventImage": "", "eventLink": "",
            "stores": [{"storeName": s["name"], "storeAddress": ops_stores.public_store(s)["address"],
                        "storeId": s["storeId"], "longitude": str(s["longitude"]), "latitude": str(s["latitude"])}
                       for s in stores],
            # The flavor is sold at the event's stores in the week that starts on the event's day.
            "offering": {"menuItemId": cookie["cookieId"], "menuItemImage": cookie.get("aerialImage") or "",
                         "menuItemName": cookie["name"], "offeringStartDate": _day(e["inDays"], True),
                         "offeringEndDate": _day(e["inDays"] + 7, True)},
            "eventLocation": {"arenaName": e["arenaName"], "locationName": e["locationName"],
                              "latitude": str(e["latitude"]), "longitude": str(e["longitude"])}})
    return dict({k: v for k, v in tour.items() if k not in ("events", "startInDays", "endInDays")},
                __typename="CelebrityTour", startDate=_day(tour["startInDays"]), endDate=_day(tour["endInDays"]),
                isActive=tour["startInDays"] <= 0 <= tour["endInDays"], events=events)


@query("tour")
def tour_root(ctx):
    return {}


@field("query", "tour", "tour")
def tour_by_id(ctx, tourId):
    found = next((t for t in settings()["tours"] if t["tourId"] == tourId), None)
    if found is None:
        raise GraphQLError("Unknown tour %s." % tourId, code="NOT_FOUND")
    return _tour_view(found)


@field("query", "tour", "activeTour")
def active_tour(ctx):
    return next((_tour_view(t) for t in settings()["tours"] if t["startInDays"] <= 0 <= t["endInDays"]), None)


# ---------------------------------------------------------------- hometown picks

def _pick(cookie_id, marketing_type):
    cookie = _cookie(cookie_id)
    return {"__typename": "TemporaryMenuItem", "menuItemId": cookie_id, "menuItemName": cookie["name"],
            "menuItemImage": cookie.get("aerialImage"), "menuItemPartnerImage": None, "menuItemRating": None,
            "marketingType": marketing_type, "startDate": _day(-3, True), "endDate": _day(4, True),
            "tagImage": None, "tagName": None}


@field("query", "stores", "storesForMapSkinny")
def stores_for_map_skinny(ctx):
    picks = settings()["hometownPicks"]
    return [{"storeName": s["name"], "storeId": s["storeId"], "longitude": str(s["longitude"]),
             "latitude": str(s["latitude"]), "storeTimezone": s["timezone"], "testingItems": [],
             "prileTia": [_pick(c, "HOMETOWN_PICK") for c in picks.get(s["storeId"], [])]}
            for s in ops_stores.stores()]


# ---------------------------------------------------------------- monthly voting on a store's next pick

def _votes():
    """(storeId, "YYYY-MM") -> cookieId -> user ids that voted for it."""
    return core.state("flavor_votes", {})


def _month(iso_or_none=None):
    if iso_or_none:
        return iso_or_none[:7]
    return datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m")


def _month_bounds(month):
    start = datetime.datetime.strptime(month + "-01", "%Y-%m-%d").replace(tzinfo=datetime.timezone.utc)
    end = (start + datetime.timedelta(days=32)).replace(day=1)
    return start, end


def _votes_left(customer, month):
    if customer is None:
        return None
    limit = ops_rewards.tier_of(customer)["customerPicksVotingLimit"]
    used = sum(1 for (_, m), flavors in _votes().items() if m == month
               for voters in flavors.values() if customer["userId"] in voters)
    return max(limit - used, 0)


def _voting_id(store_id, month):
    return "vote-%s-%s" % (store_id, month)


def _parse_voting_id(voting_id):
    if not (voting_id or "").startswith("vote-") or len(voting_id) < 13:
        raise GraphQLError("Unknown vote %s." % voting_id, code="NOT_FOUND")
    return voting_id[5:-8], voting_id[-7:]


def _leaderboard(ctx, store_id, month):
    store = ops_stores.by_id(store_id)
    customer = ctx.customer(required=False)
    votes = _votes().get((store_id, month), {})
    counts = sorted(((len(votes.get(c, ())), c) for c in settings()["votingCandidates"]), key=lambda x: (-x[0], x[1]))
    items = []
    for count, cookie_id in counts:
        rank = 1 + sum(1 for other, _ in counts if other > count)
        cookie = _cookie(cookie_id)
        items.append({"currentCount": count, "rank": rank,
                      "voted": customer is not None and customer["userId"] in votes.get(cookie_id, ()),
                      "menuItem": dict(cookie, __typename="PublicCookieFlavor")})
    start, end = _month_bounds(month)
    return {"__typename": "LeaderBoard", "leaderBoardItems": items,
            "menuItemVoting": {"menuItemVotingId": _voting_id(store_id, month),
                               "openDate": start.strftime("%Y-%m-%dT%H:%M:%S.000Z"),
                               "closeDate": end.strftime("%Y-%m-%dT%H:%M:%S.000Z")},
            "store": {"name": store["name"], "address": ops_stores.public_store(store)["address"],
                      "timezone": store["timezone"]},
            "usersVotesLeftForMonth": _votes_left(customer, month)}


def _winners(store_id):
    """The ended months of a store that had votes, newest first, each won by its most voted flavor."""
    out = []
    for (s, month), votes in sorted(_votes().items(), key=lambda kv: kv[0][1], reverse=True):
        if s != store_id or month >= _month() or not any(votes.values()):
            continue
        count, cookie_id = max((len(v), c) for c, v in votes.items())
        start, end = _month_bounds(month)
        out.append({"leadingMenuItemVotes": count,
                    "leadingMenuItem": dict(_cookie(cookie_id), __typename="PublicCookieFlavor",
                                            customerPickRunDate=end.strftime("%Y-%m-%d"),
                                            lastCustomerPickRunDateStart=end.strftime("%Y-%m-%d")),
                    "menuItemVoting": {"menuItemVotingId": _voting_id(s, month), "storeId": s,
                                       "openDate": start.strftime("%Y-%m-%dT%H:%M:%S.000Z"),
                                       "closeDate": end.strftime("%Y-%m-%dT%H:%M:%S.000Z")}})
    return out


@field("query", "menuItemVoting", "getDefaultStore")
def default_store(ctx):
    """The store of the customer's last paid order, else the first store."""
    customer = ctx.customer(required=False)
    paid = [o for o in (customer or {}).get("orders", []) if o.get("paymentStatus") == "PAID" and o.get("sourceId")]
    store = ops_orders.source(paid[-1]["sourceId"])[0] if paid else ops_stores.stores()[0]
    return {"storeId": store["storeId"], "name": store["name"], "address": ops_stores.public_store(store)["address"]}


@field("query", "menuItemVoting", "getStoreLeaderBoardV2")
def store_leaderboard_v2(ctx, input):
    return _leaderboard(ctx, input["storeId"], _month(input.get("startDate")))


@field("query", "menuItemVoting", "getStoreLeaderBoard")
def store_leaderboard(ctx, input):
    return _leaderboard(ctx, input["storeId"], _month(input.get("startDate")))


@field("query", "menuItemVoting", "getUserRemainingVotesForMonth")
def remaining_votes(ctx):
    return _votes_left(ctx.customer(required=False), _month())


@field("query", "menuItemVoting", "getCustomerPickVotingWinnersForStore")
def winners_for_store(ctx, input):
    return _winners(input["storeId"])


def _vote(ctx, input, add):
    customer = ctx.customer()
    store_id, month = _parse_voting_id(input.get("menuItemVotingId"))
    if month != _month():
        return {"success": False, "error": "This vote has closed."}
    cookie_id = input.get("menuItemId")
    if cookie_id not in settings()["votingCandidates"]:
        return {"success": False, "error": "This flavor is not on the ballot."}
    voters = _votes().setdefault((store_id, month), {}).setdefault(cookie_id, set())
    if add:
        if customer["userId"] in voters:
            return {"success": False, "error": "You already voted for this flavor."}
        if not _votes_left(customer, month):
            return {"success": False, "error": "You have no votes left this month."}
        voters.add(customer["userId"])
    else:
        if customer["userId"] not in voters:
            return {"success": False, "error": "You have not voted for this flavor."}
        voters.discard(customer["userId"])
    return {"success": True, "error": None}


@field("mutation", "menuItemVoting", "upVote")
def up_vote(ctx, input):
    return _vote(ctx, input, True)


@field("mutation", "menuItemVoting", "removeVote")
def remove_vote(ctx, input):
    return _vote(ctx, input, False)


# ---------------------------------------------------------------- the year in review file

def data_file(path):
    """The file at `path` that the app downloads, as bytes, or None: /data-files/2024/<userId>.json.gz, the customer's
    year in review."""
    prefix, suffix = "/data-files/2024/", ".json.gz"
    if not (path.startswith(prefix) and path.endswith(suffix)):
        return None
    customer = core.customers().get(path[len(prefix):-len(suffix)])
    if customer is None:
        return None
    paid = [o for o in customer.get("orders", []) if o.get("paymentStatus") == "PAID"]
    cookies = {c["name"]: c for c in ops_menu.menu()["cookies"]}
    counted = {}
    for order in paid:
        for line in ops_orders._lines(order):
            for modifier in line["modifiers"]:
                for option in modifier["selectedOptions"]:
                    if option["optionName"] in cookies:
                        counted[option["optionName"]] = counted.get(option["optionName"], 0) + \
                            option["quantity"] * line["quantity"]
    top = sorted(counted, key=lambda n: (-counted[n], n))
    gifts = ops_gifting.state()["recipients"].values()
    body = {"topFlavors": [{"name": n, "aerialImage": cookies[n].get("aerialImage") or "",
                            "newAerialImage": cookies[n].get("newAerialImage") or "",
                            "backgroundColor": cookies[n].get("backgroundColor") or "#FFFFFF",
                            "trademarkText": "", "rank": i + 1} for i, n in enumerate(top)],
            "uniqueFlavorsTried": len(top), "talsabexVisits": len(paid),
            "giftsGiven": sum(1 for r in gifts if r.get("senderUserId") == customer["userId"]),
            "crumbsEarned": ops_rewards.cumulative(customer),
            "numCookieJournalReviews": sum(1 for r in ops_reviews.reviews() if r["userId"] == customer["userId"])}
    return json.dumps(body).encode()
