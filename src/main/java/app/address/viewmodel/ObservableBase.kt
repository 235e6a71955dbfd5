package app.address.viewmodel

import java.util.Observable

/**
 * Concrete java.util.Observable subclass, so observers can be attached without writing a subclass.
 */
class ObservableBase : Observable()
