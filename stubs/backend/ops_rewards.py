"""Backend stand-in: the rewards hub (RewardsSummaryQuery, EarnRewards of com.customer) over data/rewards.json: the tiers and
their perks, the customer's tier from the points earned so far, the reward products the points can buy, and the
earn actions with their earned state."""

import core
from core import GraphQLError, field
from ops_customer import accounts
from ops_menu import earned_reward_statuses, menu


def _perk(tier, perk):
    return dict(perk, __typename="RewardPerk", rewardTierId=tier["rewardTierId"], autoAppliedDiscountId=None,
                freeUpgradeId=None)


def _tier(tier):
    return dict({k: v for k, v in tier.items() if k != "perks"}, __typename="RewardTier",
                rewardPerks=lambda filtered=True: [_perk(tier, p) for p in tier["perks"]])


@field("query", "rewards", "rewardSummary")
def reward_summary(ctx, pickupDate=None):
    customer = ctx.customer()
    points = sum(a["loyaltyAccount"]["balance"] for a in accounts(customer))
    # Tiers follow every point earned so far; spending points lowers the balance, not the tier.
    earned_so_far = max(points, customer.get("cumulativePoints", 0))
    tiers = sorted(core.data("rewards")["tiers"], key=lambda t: t["minimumPointsRequired"])
    current = [t for t in tiers if t["minimumPointsRequired"] <= earned_so_far][-1]
    reached = tiers[:tiers.index(current) + 1]
    products = {p["productId"]: p for p in menu()["products"]}
    return {
        "userFullName": customer.get("name") or "", "userId": customer["userId"],
        "currentTier": _tier(current), "currentCumulativePoints": earned_so_far, "currentTotalPoints": points,
        "customerPickVotesRemaining": current["customerPicksVotingLimit"], "nextPointExpirationEvent": None,
        "rewardsProducts": [{"canRedeem": points >= r["pointCost"], "product": dict(r, __typename="RewardProduct", product={
            "productId": r["productId"], "name": products[r["productId"]]["name"], "image": None,
            "description": products[r["productId"]].get("description"), "dynamicImage": None})}
            for r in core.data("rewards")["products"]],
        "allTiers": [_tier(t) for t in tiers],
        "earnRewardsV2": earned_reward_statuses(ctx),
        "comprehensivePerks": [_perk(t, p) for t in reached for p in t["perks"]],
    }


@field("mutation", "rewards", "earnRewards")
def earn_rewards(ctx, type, metadata=None):
    """Claims an earn action once: the customer's loyalty account gets its points; the statuses come back."""
    customer = ctx.customer()
    amounts = menu()["earnRewards"]
    if type not in amounts:
        raise GraphQLError("%s earns nothing." % type, code="BAD_USER_INPUT")
    earned = customer.setdefault("earned", [])
    if type not in earned:
        earned.append(type)
        accounts(customer)  # makes the accounts of a new customer
        account = customer["accounts"][0]["loyaltyAccount"]
        before = max(customer.get("cumulativePoints", 0), account["balance"])
        account["balance"] += amounts[type]
        customer["cumulativePoints"] = before + amounts[type]
        core.log("customer %s earned %d points for %s" % (customer["userId"], amounts[type], type))
    return earned_reward_statuses(ctx, [type])
