/*
 * Supplies HK2 injection with one adapter instance, created once when the class loads and handed
 * out on every provide call; dispose does nothing, so that shared instance stays in use.
 */
package zalvoza.rest.adapter.algorithm.v1;

import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;

import org.glassfish.hk2.api.Factory;

public class AlgorithmServiceAdapterFactory implements Factory<AlgorithmServiceAdapter> {
  
	private static AlgorithmServiceAdapter service = new ZalvoZaAlgorithmServiceAdapter();

	@Override
	public void dispose(AlgorithmServiceAdapter instance) {
	}

	@Override
	public AlgorithmServiceAdapter provide() {
		return service;
	}

}
