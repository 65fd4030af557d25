package com.pos.selections

import com.pos.fragment.selections.TalsabexProductSelections
import com.pos.type.GraphQLString
import com.pos.type.Product
import com.pos.type.PublicQueries
import com.pos.type.SourceProduct
import s4.j_2
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2
import s4.s_2

/**
 * Compiled selection tree for the modifiers-by-source query:
 * public { sourceProduct(productId, sourceId) { product } }.
 */
public object FetchModifiersBySourceSelections {
  private val __product: List<q_2> = listOf(k_2.a_2("__typename",
      m_2.b(GraphQLString.type)).c(),
      l_2.a_2("Product", listOf("Product")).b(TalsabexProductSelections.__root).a())

  private val __sourceProduct: List<q_2> = listOf(k_2.a_2("product",
      Product.type).d(__product).c())

  /**
   * Both arguments read variables of the same names, so the operation must declare productId and
   * sourceId; renaming one here alone breaks that binding.
   */
  private val __public: List<q_2> = listOf(k_2.a_2("sourceProduct",
      SourceProduct.type).b(listOf<j_2>(j_2.a_2("productId",
      s_2("productId")).a(), j_2.a_2("sourceId",
      s_2("sourceId")).a())).d(__sourceProduct).c())

  public val __root: List<q_2> = listOf(k_2.a_2("public",
      PublicQueries.type).d(__public).c())
}
