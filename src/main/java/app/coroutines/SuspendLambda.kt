package app.coroutines

import events.EventListener
import events.ViewEvent
import flows.ResumeFailure
import routing.EventRouter

/**
 * Collector whose behaviour depends on [caseIndex]:
 * 0 passes values on while the predicate in [block] holds and aborts the flow otherwise,
 * 1 runs the action in [block] before passing each value on,
 * any other value hands each event to the listener in [block].
 */
class SuspendLambda : SuspendFunction {
    /**
     * 0 treats this as the predicate, 1 as the action, other values as an EventListener. A
     * mismatch fails with ClassCastException only when a value arrives.
     */
    val caseIndex: Int
    val block: Any?
    val next: Any?

    constructor(caseIndex: Int, block: Any?, next: Any?) {
        this.caseIndex = caseIndex
        this.block = block
        this.next = next
    }

    /**
     * Builds a case 1 collector that runs block on each value, then passes it to next.
     */
    constructor(next: SuspendFunction, block: suspend (Any?) -> Unit) {
        caseIndex = 1
        this.next = next
        this.block = block
    }

    override suspend fun invoke2(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                if ((this.block as suspend (Any?) -> Boolean).invoke(value)) {
                    (this.next as SuspendFunction).invoke2(value)
                } else {
                    // A false predicate ends the flow by throwing, and that value never reaches
                    // next.
                    throw ResumeFailure(this)
                }
            }
            1 -> {
                // next is cast before block runs, so a wrong type for next fails before the action
                // has any effect.
                val next = this.next as SuspendFunction
                (this.block as suspend (Any?) -> Unit).invoke(value)
                next.invoke2(value)
            }
            else -> {
                (this.block as EventListener).onEvent(this.next as EventRouter, value as ViewEvent)
            }
        }
    }
}
