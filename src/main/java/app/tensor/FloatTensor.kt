package app.tensor

class FloatTensor(
    private var shape: IntArray,
) {
    private var size: Int = computeSize(shape)
    private var data: FloatArray = FloatArray(size)

    fun getData(): FloatArray = data

    fun getDimension(index: Int): Int = shape[index]

    fun getRank(): Int = shape.size

    fun reshape(newShape: IntArray) {
        shape = newShape
        val newSize = computeSize(newShape)

        // Create a new data array with the new size
        val newData = FloatArray(newSize)

        // Copy the old data to the new data array
        System.arraycopy(data, 0, newData, 0, minOf(size, newSize))

        // Update the data and size
        data = newData
        size = newSize
    }

    companion object {
        /**
         * Product of all dimensions, e.g. [2, 3, 4] gives 24. Any zero dimension gives 0.
         */
        private fun computeSize(shape: IntArray): Int {
            if (shape.isEmpty()) {
                throw UnsupportedOperationException("Empty array can't be reduced.")
            }

            var prod = shape[0]
            for (i in 1 until shape.size) {
                prod *= shape[i]
            }

            return prod
        }
    }
}
