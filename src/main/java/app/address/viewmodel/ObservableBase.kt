package app.address.viewmodel

import java.util.Observable

/**
 * Concrete java.util.Observable subclass, so observers can be attached without writing a subclass.
 */
class ObservableBase : Observable() {
    // The change flag is protected, so a caller's request to notify marks the change first.
    override fun notifyObservers(arg: Any?) {
        setChanged()
        super.notifyObservers(arg)
    }
}
