"""Backend stand-in, rewards and loyalty (RewardsSummaryQuery, AllTiers, EarnRewards, RequestEmailVerificationCode,
ValidateEmailAndEarnRewards, BirthdayPerkDetails of com.customer; EarnLoyalty, RequestEmailLoyaltyVerification,
ValidateAndEarnEmailLoyalty, FetchBrandAccountTransactions,
ReferralInfo, RedeemReferral of com.pos) over
data/rewards.json and the customer's accounts: the tier from the points earned this year, the reward products the
balance can pay for, the earn actions (each pays its crumbs once: data/menu.json's earnRewards), an e-mail checked by a
code "sent" by mail (printed on the console), the birthday voucher of the birthday month, and the accounts' history
(orders paid from them, gift cards moved into cash, crumbs earned and spent); a
customer's invite code, redeemed once by a new customer (no paid order yet), which pays the REFER_A_FRIEND crumbs to
the one who invited; menuItemVoting's explanation of the monthly votes a tier gives."""

import datetime
import hashlib
import re
import secrets

import core
import ops_customer
import ops_menu
import ops_orders
import ops_vouchers
from core import GraphQLError, field, query


def rewards():
    return core.data("rewards")


def points_account(customer):
    return ops_orders._accounts_of(customer)[0]["loyaltyAccount"]


def transact(customer, account_id, amount, currency, **refs):
    """Keeps a movement of one of the customer's accounts for its history (FetchBrandAccountTransactions)."""
    if not amount:
        return
    now = core.iso()
    customer.setdefault("transactions", []).append(dict(
        {"transactionId": core.new_id("tx"), "initiatorId": customer["userId"], "accountId": account_id,
         "type": "CREDIT" if amount > 0 else "DEBIT", "amount": abs(amount), "currency": currency,
         "sentDigitalGiftCardId": None, "sentDigitalGiftCardSenderName": None, "sentDigitalGiftCard": None,
         "sourceAccountId": None, "destinationAccountId": None, "storeId": None, "chargeId": None, "orderId": None,
         "createdAt": now, "updatedAt": now}, **refs))


def add_points(customer, points, why, earned=True, **refs):
    """Changes the crumb balance; crumbs earned (or taken back) count toward the year's tier, crumbs spent don't."""
    before = cumulative(customer)
    points_account(customer)["balance"] += points
    transact(customer, points_account(customer)["accountId"], points, "POINTS", **refs)
    customer["cumulativePoints"] = before + points if earned else before
    core.log("%s: %+d crumbs (%s)" % (customer["userId"], points, why))


def cumulative(customer):
    """Points earned this year (the balance when nothing else is known)."""
    return customer.get("cumulativePoints", points_account(customer)["balance"])


def tier_view(tier):
    return {"__typename": "RewardTier", "rewardTierId": tier["rewardTierId"], "name": tier["name"],
            "customerPicksVotingLimit": tier["customerPicksVotingLimit"],
            "pointsPerDollarSpent": tier["pointsPerDollarSpent"], "backgroundColor": tier["backgroundColor"],
            "badgeImageUrl": tier["badgeImageUrl"], "minimumPointsRequired": tier["minimumPointsRequired"],
            "rewardPerks": lambda filtered=None: [perk_view(tier, p) for p in tier["perks"]]}


def perk_view(tier, perk):
    return dict(perk, __typename="RewardPerk", rewardTierId=tier["rewardTierId"], autoAppliedDiscountId=None,
                freeUpgradeId=None)


def tier_of(customer):
    points = cumulative(customer)
    return [t for t in rewards()["tiers"] if t["minimumPointsRequired"] <= points][-1]


def status_view(customer, kind):
    earned = set(customer.get("earned", []))
    return {"__typename": "EarnRewardsTypeStatus", "amount": ops_menu.menu()["earnRewards"].get(kind, 0),
            "earned": kind in earned, "type": kind, "orderId": None, "expires": None}


@field("query", "rewards", "rewardSummary")
def reward_summary(ctx):
    customer = ctx.customer()
    tier = tier_of(customer)
    balance = points_account(customer)["balance"]
    products = []
    for offer in rewards()["rewardProducts"]:
        product = ops_orders._product(offer["productId"])
        products.append({"canRedeem": balance >= offer["pointCost"], "product": {
            "__typename": "RewardProduct", "productId": offer["productId"], "rewardProductId": offer["rewardProductId"],
            "pointCost": offer["pointCost"],
            "product": {"productId": product["productId"], "name": product["name"], "image": product.get("image"),
                        "description": product.get("description"), "dynamicImage": lambda pickupDate=None: None}}})
    expires = datetime.date.today().replace(month=12, day=31).isoformat() + "T23:59:59.000Z"
    return {"userFullName": customer.get("name") or "", "userId": customer["userId"],
            "currentTier": tier_view(tier), "currentCumulativePoints": cumulative(customer),
            "currentTotalPoints": balance, "customerPickVotesRemaining": tier["customerPicksVotingLimit"],
            "nextPointExpirationEvent": {"expiresAt": expires, "points": balance} if balance else None,
            "rewardsProducts": products, "allTiers": [tier_view(t) for t in rewards()["tiers"]],
            "earnRewardsV2": [status_view(customer, k) for k in ops_menu.menu()["earnRewards"]],
            "comprehensivePerks": [perk_view(tier, p) for p in tier["perks"]]}


@field("query", "rewards", "allTiers")
def all_tiers(ctx):
    return [tier_view(t) for t in rewards()["tiers"]]


def earn(customer, kind):
    amounts = ops_menu.menu()["earnRewards"]
    if kind not in amounts:
        raise GraphQLError("%s earns no crumbs." % kind, code="BAD_USER_INPUT")
    earned = customer.setdefault("earned", [])
    if kind not in earned:
        earned.append(kind)
        add_points(customer, amounts[kind], kind)
    return status_view(customer, kind)


@field("mutation", "rewards", "earnRewards")
def earn_rewards(ctx, type, metadata=None):
    """Pays an earn action's crumbs once; the actions that need data take it from `metadata` first."""
    customer = ctx.customer()
    metadata = metadata or {}
    if type == "BIRTHDAY":
        if not (metadata.get("birthday") or customer.get("birthday")):
            raise GraphQLError("Give your birthday first.", code="BAD_USER_INPUT")
        if metadata.get("birthday") and customer.get("birthday") not in (None, metadata["birthday"]):
            raise GraphQLError("The birthday can be set once.", code="BAD_USER_INPUT")
        customer["birthday"] = customer.get("birthday") or metadata["birthday"]
        core.log("%s: birthday %s" % (customer["userId"], customer["birthday"]))
    elif type == "EMAIL":
        if not customer.get("emailVerified"):
            raise GraphQLError("Check your e-mail address with a code first.", code="BAD_USER_INPUT")
    elif type == "SMS_OPT_IN":
        if metadata.get("optedInToSMS") is False:
            raise GraphQLError("Opt in to texts to earn these crumbs.", code="BAD_USER_INPUT")
        customer["optedInToMarketingSMS"] = True
    return [earn(customer, type)]  # the app's EarnRewards reads a list of statuses


@field("mutation", "customer", "earnLoyalty")
def earn_loyalty(ctx, type, metadata=None):
    """com.pos's EarnLoyalty: the same earn actions, answered as the customer's earned statuses."""
    customer = ctx.customer()
    earn_rewards(ctx, type, metadata)
    return ops_customer.earned_loyalty_status(customer)


@field("mutation", "rewards", "requestEmailVerificationCode")
def request_email_verification_code(ctx, email):
    customer = ctx.customer()
    if "@" not in (email or "") or "." not in email.split("@")[-1]:
        raise GraphQLError("The e-mail address is not valid.", code="BAD_USER_INPUT")
    code = "".join(secrets.choice("0123456789") for _ in range(4))
    customer["emailCheck"] = {"email": email, "code": code}
    core.log("mail to %s: your code is %s" % (email, code))
    return True


@field("mutation", "rewards", "validateEmailAndEarnRewards")
def validate_email_and_earn_rewards(ctx, code):
    customer = ctx.customer()
    check = customer.get("emailCheck")
    if not check or check["code"] != (code or "").strip():
        raise GraphQLError("The code is not valid.", code="BAD_USER_INPUT")
    customer.update(email=check["email"], emailVerified=True)
    del customer["emailCheck"]
    earn(customer, "EMAIL")
    return [status_view(customer, k) for k in ops_menu.menu()["earnRewards"]]  # all statuses, as the app stores them


@field("mutation", "customer", "requestEmailLoyaltyVerificationCode")
def request_email_loyalty_verification_code(ctx, email):
    """com.pos's RequestEmailLoyaltyVerification (the earn list's e-mail card): the same code by mail."""
    return request_email_verification_code(ctx, email)


@field("mutation", "customer", "validateAndEarnEmailLoyalty")
def validate_and_earn_email_loyalty(ctx, code):
    """com.pos's ValidateAndEarnEmailLoyalty: the mailed code earns the e-mail action; answered as the earned statuses."""
    validate_email_and_earn_rewards(ctx, code)
    return ops_customer.earned_loyalty_status(ctx.customer())


@field("query", "myself", "birthdayVoucherDetails")
def birthday_voucher_details(ctx):
    """The birthday voucher: issued in the birthday month (once a year), valid `validDays` days."""
    customer = ctx.customer()
    if not customer.get("birthday"):
        return {"voucher": None, "expirationDate": None, "nextActiveDate": None, "lastIssueDate": None,
                "status": "INACTIVE"}
    today = datetime.date.today()
    month = int(customer["birthday"][5:7])
    start = today.replace(month=month, day=1)
    offer = rewards()["birthdayVoucher"]
    if today.month == month:
        mine = customer.setdefault("vouchers", [])
        voucher = next((v for v in mine if v.get("birthdayYear") == today.year), None)
        if voucher is None:
            ends = start + datetime.timedelta(days=offer["validDays"])
            voucher = ops_vouchers.voucher_view(dict(offer, expiresAt=ends.isoformat() + "T23:59:59.000Z"), customer)
            voucher.update(birthdayYear=today.year, issuedOn=start.isoformat(),
                           qrCodeUrl={"url": "talsabex.cookies://voucher/%s" % voucher["code"],
                                      "expiresAt": voucher["expiresAt"]})
            mine.append(voucher)
        used = bool(voucher.get("redeemedAt")) or voucher["expiresAt"] < core.iso()
        return {"voucher": voucher, "expirationDate": voucher["expiresAt"],
                "nextActiveDate": start.replace(year=today.year + 1).isoformat(),
                "lastIssueDate": voucher["issuedOn"], "status": "INACTIVE" if used else "ACTIVE"}
    nxt = start if start > today else start.replace(year=today.year + 1)
    return {"voucher": None, "expirationDate": None, "nextActiveDate": nxt.isoformat(), "lastIssueDate": None,
            "status": "INACTIVE"}


def referral_code(customer):
    return (re.sub(r"[^A-Z]", "", (customer.get("name") or "FRIEND").upper())[:6] or "FRIEND") + \
        hashlib.sha256(customer["userId"].encode()).hexdigest()[:4].upper()


def _referrals():
    return core.state("referrals", [])


def referral_view(customer):
    code = referral_code(customer)
    return {"__typename": "CustomerReferral", "code": code, "link": "talsabex.cookies://invite/%s" % code,
            "pointsPerReferral": ops_menu.menu()["earnRewards"].get("REFER_A_FRIEND", 0),
            "referrals": [dict(r, __typename="Referral") for r in _referrals()
                          if r["originatingUserId"] == customer["userId"]]}


@field("mutation", "customer", "redeemReferral")
def redeem_referral(ctx, input):
    customer = ctx.customer()
    code = (input.get("referralCode") or "").strip().upper()
    inviter = next((c for c in core.customers().values() if referral_code(c) == code), None)
    if inviter is None:
        raise GraphQLError("%s is not an invite code." % code, code="NOT_FOUND")
    if inviter["userId"] == customer["userId"]:
        raise GraphQLError("You can't use your own invite code.", code="BAD_USER_INPUT")
    if any(r["claimingUserId"] == customer["userId"] for r in _referrals()):
        raise GraphQLError("You have already used an invite code.", code="BAD_USER_INPUT")
    if any(o.get("paymentStatus") == "PAID" for o in customer.get("orders", [])):
        raise GraphQLError("Invite codes are for new customers.", code="BAD_USER_INPUT")
    points = ops_menu.menu()["earnRewards"].get("REFER_A_FRIEND", 0)
    _referrals().append({"referralId": core.new_id("ref"), "status": "CLAIMED", "claimingUserId": customer["userId"],
                         "claimingUserName": customer.get("name") or "A friend",
                         "originatingUserId": inviter["userId"], "originatingUserName": inviter.get("name") or "",
                         "pointsRedeemable": points, "completedAt": core.iso(), "createdAt": core.iso()})
    add_points(inviter, points, "referral of %s" % customer["userId"])
    return {"originatingUserName": inviter.get("name") or "", "claimingUserName": customer.get("name") or ""}


_customer_view = ops_customer.customer_view


def customer_view(customer):
    view = _customer_view(customer)
    view["referral"] = referral_view(customer)
    history = list(reversed(customer.get("transactions", [])))
    for account in view["accounts"]:
        for kind in ("userAccount", "loyaltyAccount"):
            account_id = account[kind]["accountId"]
            account[kind]["transactions"] = {"cursor": None, "transactions": [
                dict(t, __typename="Transaction") for t in history if t["accountId"] == account_id]}
    return view


ops_customer.customer_view = customer_view  # `customer { customer { referral accounts { ... transactions } } }`


@query("menuItemVoting")
def menu_item_voting(ctx):
    customer = ctx.customer(required=False)
    votes = (tier_of(customer) if customer else rewards()["tiers"][0])["customerPicksVotingLimit"]
    return {"leaderBoardExplanation": "Each month you have %d vote%s for your store's hometown pick; higher tiers "
                                      "get more." % (votes, "" if votes == 1 else "s")}
