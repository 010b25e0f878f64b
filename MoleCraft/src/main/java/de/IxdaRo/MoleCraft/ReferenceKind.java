/*
 * Two kinds of reference: a sound or a material.
 */
package de.IxdaRo.MoleCraft;

public enum ReferenceKind {
	SOUND,
	MATERIAL;
}
