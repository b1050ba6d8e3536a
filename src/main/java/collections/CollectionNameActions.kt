package collections

import androidx.work.z_2
import app.velvelix.base.CollectionAction

/** The collection-name sheet has nothing to do. */
object Idle : z_2()

/** The collection-name sheet closes without a result. */
object Dismiss : z_2()

/** The user saves the typed collection name. */
object SaveCollection : CollectionAction()

/** The user leaves the collection-name sheet. */
object BackPressed : CollectionAction()
