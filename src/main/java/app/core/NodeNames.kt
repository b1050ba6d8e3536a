package app.core

import androidx.compose.ui.Modifier

/** The node a modifier node delegates to, under the name the node code reads. */
val Modifier.Node.a_4: Modifier.Node get() = node

/** Whether the node is attached, under the name the node code reads. */
val Modifier.Node.m_2: Boolean get() = isAttached
