/*
 * Makes a client order, with its products, their modifiers and the modifiers' options, Parcelable
 * by hand. Each level writes its own fields in a fixed order, then a count, then each child's
 * writeToParcel output inline with no class marker. The matching creator reads the same fields in
 * the same order and calls the child CREATOR that many times. Nullable ints and enums are preceded
 * by a 0/1 presence flag, and enums travel as name strings. A change to any writeToParcel must be
 * mirrored in its creator, or every later read in the parcel shifts.
 */
package com.talsabex.models.data

import android.os.Parcel
import android.os.Parcelable
import com.pos.type.SourceType

data class ExternalClientOrder(
    val externalOrderType: ExternalOrderType,
    val storeId: String? = null,
    val sourceType: SourceType? = null,
    val addressId: String? = null,
    val products: List<Product> = emptyList()
) : Parcelable {

    data class Product(
        val productId: String?,
        val productCategoryId: String?,
        val quantity: Int?,
        val modifiers: List<Modifier>
    ) : Parcelable {
        data class Modifier(
            val modifierId: String?,
            val options: List<Option>
        ) : Parcelable {

            data class Option(
                val modifierOptionId: String,
                val quantity: Int
            ) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes the id, then the quantity, which ModifierOptionCreator reads back in that
                 * order. The id is non-null by type, so the creator's !! holds for parcels written
                 * here.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(modifierOptionId)
                    out.writeInt(quantity)
                }

                class ModifierOptionCreator : Parcelable.Creator<Option> {
                    override fun createFromParcel(source: Parcel): Option {
                        return Option(
                            source.readString()!!,
                            source.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<Option?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Option> = ModifierOptionCreator()
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The count comes before the options so the creator knows how many Option records to
             * read.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(modifierId)
                out.writeInt(options.size)
                for (element in options) {
                    element.writeToParcel(out, flags)
                }
            }

            class ModifierCreator : Parcelable.Creator<Modifier> {
                override fun createFromParcel(source: Parcel): Modifier {
                    return Modifier(
                        source.readString(),
                        mutableListOf<Option>().also {
                            val size = source.readInt()
                            for (i in 0 until size) {
                                it.add(Option.CREATOR.createFromParcel(source))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Modifier?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Modifier> = ModifierCreator()
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productId)
            out.writeString(productCategoryId)
            // The flag is needed because writeInt cannot carry null: quantity 3 writes 1 then 3,
            // and null writes only 0.
            out.writeInt(if (quantity == null) 0 else 1)
            if (quantity != null) out.writeInt(quantity)
            out.writeInt(modifiers.size)
            for (element in modifiers) {
                element.writeToParcel(out, flags)
            }
        }

        class ProductCreator : Parcelable.Creator<Product> {
            override fun createFromParcel(source: Parcel): Product {
                val productId = source.readString()
                val productCategoryId = source.readString()

                // Reads the flag first; the second readInt runs only for a non-zero flag, matching
                // the single int written for a null quantity.
                val quantity = source.run {
                    if (readInt() == 0) null else readInt()
                }

                // Modifier count, then that many Modifier records read in place.
                val size = source.readInt()
                val products = mutableListOf<Modifier>()
                for (i in 0 until size) {
                    products.add(Modifier.CREATOR.createFromParcel(source))
                }

                return Product(
                    productId,
                    productCategoryId,
                    quantity,
                    products
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is restored with valueOf, so a name with no matching constant makes reading
        // throw.
        out.writeString(externalOrderType.name)
        out.writeString(storeId)
        // The presence flag for sourceType is 1 followed by its name, or only 0 when it is null.
        out.writeInt(if (sourceType == null) 0 else 1)
        sourceType?.also { out.writeString(it.name) }
        out.writeString(addressId)
        out.writeInt(products.size)
        for (element in products) {
            element.writeToParcel(out, flags)
        }
    }

    class OrderCreator : Parcelable.Creator<ExternalClientOrder> {
        override fun createFromParcel(source: Parcel): ExternalClientOrder {
            return ExternalClientOrder(
                ExternalOrderType.valueOf(source.readString()!!),
                source.readString(),
                if (source.readInt() == 0) null else SourceType.valueOf(source.readString()!!),
                source.readString(),
                mutableListOf<Product>().also {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        it.add(Product.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ExternalClientOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalClientOrder> = OrderCreator()
    }
}
