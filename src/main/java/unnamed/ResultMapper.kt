package unnamed

/**
 * Bound in the app's view-model module (AppModuleDefinition via ResultMapperDefinition); the present
 * code calls none of its members.
 */
class ResultMapper
