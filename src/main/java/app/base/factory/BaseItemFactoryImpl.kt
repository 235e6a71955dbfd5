/*
 * Supplies a new DefaultItemFactory whenever the base factory asks for an item factory.
 */
package app.base.factory

import app.base.BaseItemFactory
import app.item.ItemFactory
import app.item.impl.DefaultItemFactory

open class BaseItemFactoryImpl : BaseItemFactory() {
    
    override fun createItemFactory(): ItemFactory = DefaultItemFactory()
}
