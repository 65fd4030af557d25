"""Backend stand-in: account deletion feedback (com.customer SubmitAccountDeletionFeedback, sent before
DeleteAndPurgeMyself by UserManager.submitDeletionFeedbackAndPurge)."""

from core import field, state, log, GraphQLError

REASONS = {"NEED_A_BREAK", "TOO_MANY_FOOD_APPS", "NO_LONGER_INTERESTED", "TRYING_TO_EAT_LESS_COOKIES",
           "DEVELOPED_FOOD_ALLERGY", "NO_STORES_NEAR_ME", "PHONE_HAS_CHANGED", "OTHER", "UNKNOWN"}


@field("mutation", "feedback", "submitAccountDeletionFeedback")
def submit_account_deletion_feedback(ctx, input):
    found = ctx.customer()
    reason = input.get("reason")
    if reason not in REASONS:
        raise GraphQLError("Unknown reason %s." % reason, code="BAD_USER_INPUT")
    text = input.get("reasonText") or ""
    saved = state("deletion_feedback", [])
    entry = {"feedbackId": "fb-%d" % (len(saved) + 1), "feedbackType": "ACCOUNT_DELETION",
             "feedbackText": text or reason, "userId": found["userId"], "reason": reason}
    saved.append(entry)
    log("account deletion feedback from %s: %s" % (found["userId"], reason))
    return entry
