/*
 * A marker interface with one empty implementation; neither has members to call.
 */
package unnamed

/**
 * The service the DI module of DiModuleKt registers (BindingFactory builds it once per
 * container). It offers nothing; no screen asks for it.
 */
interface InjectedService

class InjectedServiceImpl : InjectedService
