"""Backend stand-in, saved addresses (MeQuery, UpsertAddress, CheckAddress, DeleteUserAddress, UpdateDefaultAddress of
com.backend) over data/addresses.json and the customer's record: an address is cleansed (street words abbreviated,
state and postal code normalized), placed by its coordinates or, without them, by its postal code's centre, and
marked deliverable when a store that delivers reaches it and shippable outside the states shipping leaves out. The
list of addresses is the customer's own (`me`/`myself` of ops_customer show it)."""

import re

import core
import ops_stores
from core import GraphQLError, field, query

FIELDS = ("name", "specialInstructions", "lineOne", "lineTwo", "lineThree", "unit", "city", "state", "postalCode",
          "country", "latitude", "longitude")


def settings():
    return core.data("addresses")


def cleanse(raw):
    """The address as the stand-in writes it, and whether that changed more than case and spaces."""
    out = {k: raw.get(k) for k in FIELDS}
    words = settings()["streetAbbreviations"]
    if out["lineOne"]:
        out["lineOne"] = " ".join(words.get(w.lower().strip("."), w) for w in out["lineOne"].split())
    if out["unit"] is None and raw.get("aparmentNumber"):
        out["unit"] = raw["aparmentNumber"]
    out["state"] = (out["state"] or "").strip().upper() or None
    out["postalCode"] = re.sub(r"[^0-9A-Za-z-]", "", out["postalCode"] or "")[:10] or None
    out["country"] = (out["country"] or "US").strip().upper()
    place = settings()["postalCodes"].get((out["postalCode"] or "")[:5])
    if (out["latitude"] is None or out["longitude"] is None) and place:
        out["latitude"], out["longitude"] = place["latitude"], place["longitude"]
    if not out["city"] and place:
        out["city"] = place["city"]

    def plain(v):
        return re.sub(r"\s+", " ", str(v or "")).strip().lower()
    changed = any(plain(raw.get(k)) != plain(out[k]) for k in ("lineOne", "city", "state", "postalCode")
                  if raw.get(k) is not None)
    return out, changed


def deliverable(address):
    if address.get("latitude") is None or address.get("longitude") is None:
        return False
    return bool(ops_stores.nearest(address["latitude"], address["longitude"], "DELIVERY"))


def complete(address):
    missing = [k for k in ("lineOne", "city", "state", "postalCode") if not address.get(k)]
    if missing:
        raise GraphQLError("The address needs %s." % ", ".join(missing), code="BAD_USER_INPUT")


def address_view(address, changed=False):
    title = address["lineOne"] + (" #%s" % address["unit"] if address.get("unit") else "")
    subtitle = "%s, %s %s" % (address["city"], address["state"], address["postalCode"])
    return dict(address, __typename="UserAddress", formattedAddress="%s, %s" % (title, subtitle),
                formattedTitle=address.get("name") or title, formattedSubtitle=subtitle,
                isDeliverable=deliverable(address),
                isAvailableForShipping=address["country"] == "US"
                and address["state"] not in settings()["noShippingStates"],
                cleanseHasSignificantAddressChange=changed,
                street=address["lineOne"], zip=address["postalCode"])


@query("checkAddress")
def check_address(ctx, input):
    address, changed = cleanse(input)
    complete(address)
    return dict(address_view(address, changed), __typename="CheckAddressResult")


@field("mutation", "privateMyself", "upsertAddress")
def upsert_address(ctx, upsert, returnValidation=False):
    customer = ctx.customer()
    address, changed = cleanse(upsert)
    complete(address)
    mine = customer.setdefault("addresses", [])
    old = next((a for a in mine if upsert.get("addressId") and a["addressId"] == upsert["addressId"]), None)
    if upsert.get("addressId") and old is None:
        raise GraphQLError("Unknown address %s." % upsert["addressId"], code="NOT_FOUND")
    view = address_view(dict(address, addressId=old["addressId"] if old else core.new_id("addr")),
                        changed and bool(returnValidation))
    if old is None:
        mine.append(view)
        if not customer.get("defaultAddressId"):
            customer["defaultAddressId"] = view["addressId"]
    else:
        mine[mine.index(old)] = view
    return view


@field("mutation", "privateMyself", "deleteAddress")
def delete_address(ctx, addressId):
    customer = ctx.customer()
    mine = customer.get("addresses", [])
    found = next((a for a in mine if a["addressId"] == addressId), None)
    if found is None:
        return False
    mine.remove(found)
    if customer.get("defaultAddressId") == addressId:
        customer["defaultAddressId"] = mine[0]["addressId"] if mine else None
    return True
