package app.event

/** An event that can carry the id of the request it answers. */
interface Event {
    val id: String?
}
