/*
 * Routes drag-and-drop events through nested target nodes. Each node holds childNode, made by
 * nodeFactory when a session starts, and currentTarget, a descendant node that accepted the event.
 * onChanged moves currentTarget between descendants and sends enter and exit events along the way.
 * dispatchDragStarted must run first so childNodes exist; onEnded clears both references on
 * attached nodes.
 */
package app.draganddrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.traverseDescendants
import diagnostics.werror

internal class DragAndDropTargetNode(
    private val nodeFactory: (DragAndDropEvent) -> DragAndDropNode?
) : Modifier.Node(), TraversableNode, DragAndDropTarget {

    /**
     * All instances share one key object, so traverseDescendants visits only other nodes of this
     * class.
     */
    override val traverseKey: Any = Uninitialized

    private var currentTarget: DragAndDropTarget? = null

    private var childNode: DragAndDropNode? = null

    companion object {
        private object Uninitialized
    }

    /**
     * Prefers this node's own childNode over currentTarget, unlike onDrop and onMoved.
     */
    override fun onEntered(event: DragAndDropEvent) {
        (childNode ?: currentTarget)?.onEntered(event)
    }

    override fun onDrop(event: DragAndDropEvent): Boolean {
        // The descendant target gets the drop first; with neither a target nor a child, the drop
        // returns false.
        return currentTarget?.onDrop(event) ?: childNode?.onDrop(event) ?: false
    }

    override fun onChanged(event: DragAndDropEvent) {
        val oldTarget = currentTarget
        // Otherwise, on an attached node, the first descendant that the manager is interested in
        // and that accepts the event wins, and the search stops there. A detached node gets null.
        val newTarget = when {
            oldTarget != null && oldTarget.accepts(event.toAndroidDragEvent()) -> {
                // The current target stays while it still accepts the event
                oldTarget
            }
            node.isAttached -> {
                var acceptingNode: DragAndDropTargetNode? = null
                traverseDescendants { dragAndDropNode ->
                    if (requireOwner().dragAndDropManager.isInterestedIn(dragAndDropNode) &&
                        dragAndDropNode.accepts(event.toAndroidDragEvent())
                    ) {
                        acceptingNode = dragAndDropNode
                        TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    }
                }
                acceptingNode
            }
            else -> null
        }
        when {
            // Moving onto a descendant enters it first, then exits this node's own child.
            newTarget != null && oldTarget == null -> {
                dispatchEntered(newTarget, event)
                childNode?.onExited(event)
            }
            // Moving back off the descendant re-enters the own child, then exits the old target.
            newTarget == null && oldTarget != null -> {
                childNode?.let { dispatchEntered(it, event) }
                oldTarget.onExited(event)
            }
            else -> when (newTarget) {
                // An unchanged target, including none, only gets onChanged. Switching between
                // descendants enters the new one before exiting the old.
                oldTarget -> newTarget?.onChanged(event) ?: childNode?.onChanged(event)
                else -> {
                    if (newTarget != null) dispatchEntered(newTarget, event)
                    oldTarget?.onExited(event)
                }
            }
        }
        currentTarget = newTarget
    }

    override fun onMoved(event: DragAndDropEvent) {
        (currentTarget ?: childNode)?.onMoved(event)
    }

    override fun onDetach() {
        childNode = null
        currentTarget = null
    }

    /**
     * childNode is kept for the rest of the session; only currentTarget is cleared.
     */
    override fun onExited(event: DragAndDropEvent) {
        childNode?.onExited(event)
        currentTarget?.onExited(event)
        currentTarget = null
    }

    override fun onEnded(event: DragAndDropEvent) {
        // Skips detached subtrees and clears each node's references so the next session starts
        // from null.
        traverseTargets { dragAndDropTargetNode ->
            if (!dragAndDropTargetNode.node.isAttached) {
                return@traverseTargets TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            dragAndDropTargetNode.childNode?.onEnded(event)
            dragAndDropTargetNode.childNode = null
            dragAndDropTargetNode.currentTarget = null

            TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
        }
    }

    // Lets every attached target node create its child node for a new session;
    // returns whether any of them is interested in the drag.
    fun dispatchDragStarted(event: DragAndDropEvent): Boolean {
        var interestedTargetsFound = false
        traverseTargets { dragAndDropTargetNode ->
            if (!dragAndDropTargetNode.isAttached) {
                return@traverseTargets TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            // A non-null child here means the previous session's state was never cleared.
            if (dragAndDropTargetNode.childNode != null) {
                werror("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            // A null from nodeFactory marks the node as uninterested; only nodes with a child get
            // registered.
            dragAndDropTargetNode.childNode = dragAndDropTargetNode.nodeFactory(event)
            val hasChild = dragAndDropTargetNode.childNode != null
            if (hasChild) {
                requireOwner().dragAndDropManager.registerTarget(dragAndDropTargetNode)
            }
            interestedTargetsFound = interestedTargetsFound || hasChild

            TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
        }
        return interestedTargetsFound
    }
}
