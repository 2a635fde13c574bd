/*
 * Supplies RandomBase with the Random held by a RandomStorage instance.
 */
package random.core

import java.util.Random

class StorageRandom : RandomBase() {

    private val implStorage = RandomStorage()

    override fun currentRandom(): Random = implStorage.get()
}
