/*
 * Stores how many places owner's holder loads into targetHolder's element.
 */
package app.gallery.media

import kotlin.jvm.internal.Ref

public suspend fun updateListSize(targetHolder: Ref.IntRef, owner: PlaceViewModel) {
    targetHolder.element = owner.holder.loadPlaces().size
}
