package unnamed

/**
 * Calls [FlagSource.withHolder] with a block that resolves the given [FlagHolder];
 * the boolean argument passed to the block is ignored.
 */
suspend fun FlagSource.collectFlagged() = withHolder { b, _ -> b.resolve() }
