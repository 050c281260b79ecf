/*
 * Declares an empty repository type and an implementation that only holds a BadgeService.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by AdapterFactory over BadgeService); the
 * present screens use BadgeService directly and call none of its members.
 */
interface BadgeRepository

class BadgeRepositoryImpl(private val badgeService: BadgeService) : BadgeRepository
