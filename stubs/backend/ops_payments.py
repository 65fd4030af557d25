"""Backend stand-in, the payment-card side that the app asks the backend for (EphemeralKey, CreateCardSetup of
com.pos). The card service itself can't be reached from here: the stand-in hands out test-shaped keys and setup
intents for the customer's region (stores.json's Stripe regions), kept with the customer; no card is saved and
nothing is charged (orders paid by card stay unpaid, see ops_orders)."""

import json
import time

import core
from core import GraphQLError, field


def _region(stripe_region):
    if stripe_region not in core.data("stores")["stripeRegions"]:
        raise GraphQLError("Unknown Stripe region %s." % stripe_region, code="BAD_USER_INPUT")


def _stripe_customer(customer):
    customer.setdefault("stripeCustomerId", "cus_" + core.new_id("sb").split("-")[1])
    return customer["stripeCustomerId"]


@field("query", "customer", "ephemeralKey")
def ephemeral_key(ctx, apiVersion, stripeRegion):
    """The ephemeral key JSON the card SDK takes (its secret works with no real service)."""
    customer = ctx.customer()
    _region(stripeRegion)
    now = int(time.time())
    return json.dumps({"id": "ephkey_" + core.new_id("sb").split("-")[1], "object": "ephemeral_key",
                       "associated_objects": [{"type": "customer", "id": _stripe_customer(customer)}],
                       "created": now, "expires": now + 3600, "livemode": False,
                       "secret": "ek_test_" + core.new_id("sb").split("-")[1], "api_version": apiVersion})


@field("mutation", "customer", "createCardSetup")
def create_card_setup(ctx, stripeRegion):
    customer = ctx.customer()
    _region(stripeRegion)
    setup = "seti_" + core.new_id("sb").split("-")[1]
    customer.setdefault("cardSetups", []).append({"setupIntentId": setup, "stripeRegion": stripeRegion,
                                                  "customerId": _stripe_customer(customer)})
    return {"setupIntentId": setup, "clientSecret": setup + "_secret_standin"}
