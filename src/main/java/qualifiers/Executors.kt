package qualifiers

import javax.inject.Qualifier

/** The qualifiers of the four shared executors, one per dispatcher variant. */
@Qualifier
annotation class ExecutorA

@Qualifier
annotation class ExecutorB

@Qualifier
annotation class ExecutorC

@Qualifier
annotation class ExecutorD
