package com.tordeto.network;

import com.tordeto.network.model.Consultation;

/**
 * One entry of EConsultList's "econsultation" list: the consultation record that
 * network.model.Consultation already models.
 */
public class Econsultation extends Consultation {
}
