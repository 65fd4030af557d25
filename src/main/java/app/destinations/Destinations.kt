package app.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * The app's destinations (written by hand in the shape compose-destinations generates): a
 * destination whose screen takes navigation arguments of type [T].
 */
interface ArgsDestination<T> : DestinationSpec<T>

/**
 * A destination without navigation arguments: it is its own direction.
 */
interface ComposeDestination : ArgsDestination<Unit>, DirectionDestinationSpec
