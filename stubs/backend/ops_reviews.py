"""Backend stand-in, flavor reviews (MenuItemCategories, MenuItemsForCategory, MenuItemReviews,
MenuItemReviewsForRating, UpsertReview, VoteOnReview, RemoveVoteOnReview, ReviewProofOfPurchase, PurchasedCookies,
ReviewsSummary, CookieReviewDetails, CookieReviewDetailsForFeedback, AllReviewableCookies, MyCookieReviews,
AcknowledgeAchievements, AddCookieNotification, RemoveCookieNotification of com.customer) over
data/reviews.json and the menu's flavors: a customer's one review a flavor (its first one earns the COOKIE_REVIEW
crumbs), votes of others on it, a flavor's average, pages of reviews by sort or rating, the flavors a customer bought
(from their paid orders' flavor options) and a receipt's check that it holds the flavor reviewed."""

import datetime

import core
import ops_menu
import ops_orders
import ops_rewards
from core import GraphQLError, field, query


def settings():
    return core.data("reviews")


def reviews():
    return settings()["reviews"]


def _votes(review):
    return sum(review["votes"].values())


def review_view(review, user_id=None):
    mine = review["votes"].get(user_id) if user_id else None
    return {"__typename": "MenuItemReview", "menuItemId": review["menuItemId"], "createdAt": review["createdAt"],
            "customerName": review["customerName"], "rating": review["rating"], "reviewId": review["reviewId"],
            "reviewText": review.get("reviewText"), "userId": review["userId"], "votes": _votes(review),
            "verifiedPurchase": review.get("verifiedPurchase", False),
            "myVote": {"userId": user_id, "createdAt": review["createdAt"], "menuItemId": review["menuItemId"],
                       "reviewId": review["reviewId"], "vote": mine} if mine is not None else None}


def _mine(user_id, cookie_id):
    return next((r for r in reviews() if r["userId"] == user_id and r["menuItemId"] == cookie_id), None)


def purchases(customer):
    """cookieId -> when the customer last bought it, from their paid orders' flavor options."""
    options = {}
    for product in ops_menu.menu()["products"]:
        for modifier in product["modifiers"]:
            for option in modifier["options"]:
                if (option.get("metadata") or {}).get("cookieId"):
                    options[option["optionId"]] = option["metadata"]["cookieId"]
    bought = {}
    for order in (customer or {}).get("orders", []):
        if order.get("paymentStatus") != "PAID":
            continue
        for item in order["items"]:
            for modifier in (item or {}).get("modifiers") or []:
                for option in modifier["options"]:
                    cookie = options.get(option["modifierOptionId"])
                    if cookie:
                        bought[cookie] = max(bought.get(cookie, ""), order["createdAt"])
    return bought


def cookie_view(cookie, ctx):
    user_id = ctx.user_id(required=False)
    rated = [r for r in reviews() if r["menuItemId"] == cookie["cookieId"]]
    mine = _mine(user_id, cookie["cookieId"]) if user_id else None
    own = review_view(mine, user_id) if mine else None
    return dict(cookie, __typename="PublicCookieFlavor",
                stats={"averageRating": round(sum(r["rating"] for r in rated) / len(rated), 2) if rated else None,
                       "totalReviews": len(rated), "totalVotes": sum(_votes(r) for r in rated)},
                myReview=own, lastSoldAt=None,
                notification=_notification(user_id, cookie["cookieId"]) if user_id else None,
                myVotes=[dict(review_view(r, user_id)["myVote"]) for r in rated
                         if user_id and r["votes"].get(user_id) is not None])


@query("menuItems")
def menu_items(ctx):
    return {}


@field("query", "menuItems", "categories")
def categories(ctx, type=None):
    return [dict(c, __typename="MenuItemCategory") for c in settings()["categories"]]


@field("query", "menuItems", "itemsForCategory")
def items_for_category(ctx, categoryId, type=None):
    category = next((c for c in settings()["categories"] if c["categoryId"] == categoryId), None)
    if category is None:
        raise GraphQLError("Unknown category %s." % categoryId, code="NOT_FOUND")
    views = [cookie_view(c, ctx) for c in ops_menu.cookies()]
    if category["type"] == "POPULAR":
        views.sort(key=lambda v: (v["stats"]["averageRating"] or 0, v["stats"]["totalReviews"]), reverse=True)
    elif category["type"] == "UNREVIEWED":
        views = [v for v in views if v["myReview"] is None]
    return views


def _page(items, cursor, ctx):
    size = settings()["pageSize"]
    start = int(cursor) if cursor and cursor.isdigit() else 0
    user_id = ctx.user_id(required=False)
    return {"cursor": str(start + size) if start + size < len(items) else None,
            "items": [review_view(r, user_id) for r in items[start:start + size]]}


SORTS = {"CREATED_AT": lambda r: r["createdAt"], "RATING": lambda r: (r["rating"], r["createdAt"]),
         "VOTES": lambda r: (_votes(r), r["createdAt"]), "RATINGS_AND_VOTES": lambda r: (r["rating"], _votes(r))}


@field("query", "menuItems", "reviews")
def menu_item_reviews(ctx, menuItemId, sort, cursor=None):
    key, _, direction = sort.rpartition("_")
    if key not in SORTS:
        raise GraphQLError("Unknown sort %s." % sort, code="BAD_USER_INPUT")
    found = sorted((r for r in reviews() if r["menuItemId"] == menuItemId), key=SORTS[key],
                   reverse=direction == "DESC")
    return _page(found, cursor, ctx)


@field("query", "menuItems", "reviewsForRating")
def reviews_for_rating(ctx, menuItemId, rating, ascending, cursor=None):
    found = sorted((r for r in reviews() if r["menuItemId"] == menuItemId and r["rating"] == rating),
                   key=lambda r: r["createdAt"], reverse=not ascending)
    return _page(found, cursor, ctx)


@field("mutation", "menuItems", "upsertReview")
def upsert_review(ctx, input, origin=None):
    customer = ctx.customer()
    if not ops_menu.cookies({input["menuItemId"]}):
        raise GraphQLError("Unknown flavor %s." % input["menuItemId"], code="NOT_FOUND")
    if not 1 <= input["rating"] <= 5:
        raise GraphQLError("A rating is 1 to 5.", code="BAD_USER_INPUT")
    text = (input.get("reviewText") or "").strip() or None
    if text and any(w in text.lower().split() for w in settings()["blockedWords"]):
        return {"menuItemReview": None, "error": {"code": "REVIEW_HAS_BAD_WORDS",
                                                  "message": "Please keep your review friendly."}}
    mine = _mine(customer["userId"], input["menuItemId"])
    if mine is None:
        name = (customer.get("name") or "Cookie fan").split()
        mine = {"reviewId": core.new_id("rv"), "menuItemId": input["menuItemId"], "userId": customer["userId"],
                "customerName": name[0] + (" %s." % name[1][0] if len(name) > 1 else ""), "votes": {},
                "createdAt": core.iso(), "verifiedPurchase": input["menuItemId"] in purchases(customer)}
        reviews().append(mine)
        ops_rewards.earn(customer, "COOKIE_REVIEW")
    mine.update(rating=input["rating"], reviewText=text)
    return {"menuItemReview": review_view(mine, customer["userId"]), "error": None}


def _review(review_id):
    found = next((r for r in reviews() if r["reviewId"] == review_id), None)
    if found is None:
        raise GraphQLError("Unknown review %s." % review_id, code="NOT_FOUND")
    return found


@field("mutation", "menuItems", "voteOnReview")
def vote_on_review(ctx, input):
    user_id = ctx.user_id()
    review = _review(input["reviewId"])
    if review["userId"] == user_id:
        raise GraphQLError("You can't vote on your own review.", code="BAD_USER_INPUT")
    review["votes"][user_id] = 1 if input["vote"] > 0 else -1
    return review_view(review, user_id)["myVote"]


@field("mutation", "menuItems", "removeVoteOnReview")
def remove_vote_on_review(ctx, reviewId):
    user_id = ctx.user_id()
    review = _review(reviewId)
    review["votes"].pop(user_id, None)
    return {"reviewId": reviewId}


@field("query", "menuItems", "reviewProofOfPurchase")
def review_proof_of_purchase(ctx, menuItemId, receiptId, type=None):
    customer = ctx.customer()

    def error(code, message):
        return {"reviewProofOfPurchase": None, "error": {"code": code, "message": message}}
    mine = _mine(customer["userId"], menuItemId)
    if mine is None:
        return error("RECEIPT_VERIFICATION_NO_REVIEW_FOUND", "Review this flavor first.")
    if mine.get("verifiedPurchase"):
        return error("RECEIPT_VERIFICATION_ALREADY_VERIFIED", "This review is already verified.")
    try:
        order = ops_orders.find(receiptId, customer)
    except GraphQLError:
        return error("RECEIPT_VERIFICATION_BAD_RECEIPT", "That receipt is not yours.")
    if menuItemId not in purchases({"orders": [order]}):
        return error("RECEIPT_VERIFICATION_BAD_RECEIPT", "That receipt doesn't have this flavor.")
    mine["verifiedPurchase"] = True
    return {"reviewProofOfPurchase": {"isVerified": True}, "error": None}


@field("query", "menuItems", "reviewableMenuItemsOfTypeForUser")
def reviewable_menu_items(ctx, type=None, cursor=None, limit=None):
    bought = purchases(ctx.customer())
    cookies = {c["cookieId"]: c for c in ops_menu.menu()["cookies"]}
    rows = [{"lastPurchasedAt": at, "menuItem": cookie_view(cookies[cid], ctx)}
            for cid, at in sorted(bought.items(), key=lambda x: x[1], reverse=True) if cid in cookies]
    start = int(cursor) if cursor and cursor.isdigit() else 0
    size = limit or settings()["pageSize"]
    return {"cursor": str(start + size) if start + size < len(rows) else None, "items": rows[start:start + size]}


@field("query", "menuItems", "reviewsSummary")
def reviews_summary(ctx):
    customer = ctx.customer()
    cookies = {c["cookieId"]: c for c in ops_menu.menu()["cookies"]}
    mine = [r for r in reviews() if r["userId"] == customer["userId"] and r["menuItemId"] in cookies]
    return {"favorites": [cookie_view(cookies[r["menuItemId"]], ctx) for r in mine if r["rating"] == 5],
            "purchased": [{"menuItem": cookie_view(cookies[c], ctx)} for c in purchases(customer) if c in cookies],
            "reviews": [{"menuItem": cookie_view(cookies[r["menuItemId"]], ctx)} for r in mine]}


@field("query", "cookies", "cookieDetails")
def cookie_details(ctx, cookieId):
    found = ops_menu.cookies({cookieId})
    if not found:
        raise GraphQLError("Unknown flavor %s." % cookieId, code="NOT_FOUND")
    view = cookie_view(found[0], ctx)
    # The flavor's reviews a page at a time, by sort or by rating (CookieReviewItemsSort, CookieReviewItemsFilter).
    view["reviews"] = lambda sort, cursor=None, limit=None: menu_item_reviews(ctx, cookieId, sort, cursor)
    view["reviewsForRating"] = lambda rating, ascending, cursor=None, limit=None: reviews_for_rating(
        ctx, cookieId, rating, ascending, cursor)
    return view


@field("mutation", "myself", "acknowledgeAchievements")
def acknowledge_achievements(ctx, statIds):
    customer = ctx.customer()
    seen = customer.setdefault("acknowledgedAchievements", [])
    seen.extend(s for s in statIds if s not in seen)
    return True


def _counts(customer):
    return {"reviews": len([r for r in reviews() if r["userId"] == customer["userId"]]),
            "orders": len([o for o in customer.get("orders", []) if o.get("paymentStatus") == "PAID"])}


def _achievements(customer):
    counts = _counts(customer)
    return [{"__typename": "UserStat", "statId": a["statId"], "name": a["name"], "description": a["description"],
             "value": float(counts[a["stat"]]), "statType": "ACHIEVEMENT", "iconUrl": None, "achievedIconUrl": None,
             "isAchieved": counts[a["stat"]] >= a["achievementThreshold"],
             "achievementThreshold": a["achievementThreshold"]} for a in settings()["achievements"]]


def _week_streak(customer):
    """Weeks in a row with a paid order, back from this week (or from last week while this one has none yet)."""
    weeks = {datetime.datetime.fromisoformat(o["createdAt"].replace("Z", "+00:00")).isocalendar()[:2]
             for o in customer.get("orders", []) if o.get("paymentStatus") == "PAID"}
    day, streak = datetime.datetime.now(datetime.timezone.utc), 0
    if day.isocalendar()[:2] not in weeks:
        day -= datetime.timedelta(weeks=1)
    while day.isocalendar()[:2] in weeks:
        streak, day = streak + 1, day - datetime.timedelta(weeks=1)
    return streak


@field("query", "me", "myStats")
def my_stats(ctx):
    """Under the names the reviews screen shows them by."""
    customer = ctx.customer()
    stats = {"Week Streak": _week_streak(customer), "Flavors Tasted": len(purchases(customer)),
             "Cookies Reviewed": _counts(customer)["reviews"]}
    return [{"statId": "stat-" + k.lower().replace(" ", "-"), "name": k, "statType": "NUMERICAL", "value": float(v),
             "iconUrl": None} for k, v in stats.items()]


@field("query", "me", "myAchievements")
def my_achievements(ctx):
    return _achievements(ctx.customer())


@field("query", "me", "myUnacknowledgedAchievements")
def my_unacknowledged_achievements(ctx):
    customer = ctx.customer()
    seen = set(customer.get("acknowledgedAchievements", []))
    return [a for a in _achievements(customer) if a["isAchieved"] and a["statId"] not in seen]


@field("query", "menuItems", "myReviews")
def my_reviews(ctx, cursor=None):
    customer = ctx.customer()
    cookies = {c["cookieId"]: c for c in ops_menu.menu()["cookies"]}
    mine = sorted((r for r in reviews() if r["userId"] == customer["userId"]), key=lambda r: r["createdAt"],
                  reverse=True)
    page = _page(mine, cursor, ctx)
    for item in page["items"]:
        cookie = cookies.get(item["menuItemId"])
        item["menuItem"] = cookie_view(cookie, ctx) if cookie else None
    return page


def _notifications():
    return core.state("flavor_notifications", {})


def _notification(user_id, cookie_id):
    return _notifications().get((user_id, cookie_id))


@field("mutation", "menuItems", "addNotification")
def add_notification(ctx, menuItemId):
    """Tells the customer when a flavor comes back to the menu (kept; nothing sends it here)."""
    user_id = ctx.user_id()
    if not ops_menu.cookies({menuItemId}) and not any(r["menuItemId"] == menuItemId for r in reviews()):
        raise GraphQLError("Unknown flavor %s." % menuItemId, code="NOT_FOUND")
    return _notifications().setdefault((user_id, menuItemId), {"menuItemId": menuItemId, "createdAt": core.iso(),
                                                                "lastNotifiedAt": None, "userId": user_id})


@field("mutation", "menuItems", "removeNotification")
def remove_notification(ctx, menuItemId):
    return _notifications().pop((ctx.user_id(), menuItemId), None) is not None


@field("query", "cookies", "allReviewableCookies")
def all_reviewable_cookies(ctx):
    return [cookie_view(c, ctx) for c in ops_menu.menu()["cookies"]]
