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


# Media uploads (com.backend RequestUpload): the app's UploadWorker asks for an upload URL and a key, then PUTs the
# file to the URL (server.py's do_PUT hands the body to receive_upload); the key then names the file in feedback and
# gift messages.
from core import query, new_id  # noqa: E402

UPLOAD_TYPES = {"Image": "jpg", "JPEG": "jpg", "PNG": "png", "Video": "mp4", "WebM": "webm"}


@query("requestPrivateFileUploadUrl")
def request_private_file_upload_url(ctx, type):
    found = ctx.customer()
    extension = UPLOAD_TYPES.get(type)
    if extension is None:
        raise GraphQLError("Unknown upload type %s." % type, code="BAD_USER_INPUT")
    key = "uploads/%s/%s.%s" % (found["userId"], new_id("media"), extension)
    state("uploads", {})[key] = {"userId": found["userId"], "type": type, "size": None}
    return {"key": key, "uploadUrl": "http://%s/%s" % (ctx.headers.get("host", "127.0.0.1"), key)}


def receive_upload(path, body):
    """Keeps the size of a file PUT to an URL handed out above; False for any other URL (or a second PUT)."""
    slot = state("uploads", {}).get(path.lstrip("/"))
    if slot is None or slot["size"] is not None:
        return False
    slot["size"] = len(body)
    log("upload %s: %d bytes" % (path.lstrip("/"), len(body)))
    return True
