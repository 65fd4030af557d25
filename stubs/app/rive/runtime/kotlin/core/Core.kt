// Stand-in for the app.rive.runtime.kotlin.core types the app names (library app.rive:rive-android, a renderer whose
// native library a JVM can't load): the layout enums and the played instances, with the members the app reads.
package app.rive.runtime.kotlin.core

enum class Fit { FILL, CONTAIN, COVER, FIT_WIDTH, FIT_HEIGHT, NONE, SCALE_DOWN, LAYOUT }

enum class Alignment { TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }

enum class Loop { ONESHOT, LOOP, PINGPONG, AUTO }

interface PlayableInstance

class StateMachineInstance(val name: String, val inputNames: List<String>) : PlayableInstance
